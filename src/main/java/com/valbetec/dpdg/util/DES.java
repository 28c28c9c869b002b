/*
 * Encrypts and decrypts strings with DES and carries the ciphertext as Base64 text. Both public
 * methods build a fresh cipher through one shared helper and turn any exception into an empty
 * string.
 */
package com.valbetec.dpdg.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES加解密（保存登录密码用）。
 * 密钥: key 的 UTF-8 字节的前 8 个字节（DESKeySpec 只取前 8 个字节，不足 8 个字节时补 0）。
 * 模式: DES/ECB/PKCS5Padding，密文以 Base64（无换行）保存。
 * 解密失败（空串、不是本方法加密的串）返回 ""。
 */
public class DES {

    private static final String TRANSFORMATION = "DES/ECB/PKCS5Padding";

    public static String Encrypt(String plain, String key) {
        try {
            // Any failure, including a null plain or key, is caught and reported as "". A
            // successful encryption never yields "", because padding always adds at least one
            // block.
            byte[] out = cipher(Cipher.ENCRYPT_MODE, key).doFinal(plain.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    public static String Decrypt(String cipherText, String key) {
        try {
            // A successful decrypt of an encrypted empty string also returns "", so "" on its own
            // does not prove failure.
            byte[] out = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(cipherText, Base64.NO_WRAP));
            return new String(out, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        byte[] keyBytes = new byte[8];
        byte[] raw = key.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(raw, 0, keyBytes, 0, Math.min(8, raw.length));
        // A new Cipher is created on each call, so no cipher state is shared between calls or
        // threads.
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(keyBytes)));
        return cipher;
    }
}
