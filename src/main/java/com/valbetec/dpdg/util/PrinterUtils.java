/*
 * Holds ESC/POS command bytes and formats receipt lines padded with spaces to a fixed byte width,
 * where each character's width is its GB2312 byte count. An instance stores the printer's output
 * stream and sets the paper width, while the padding helpers and commands are static. Callers
 * write commands and encoded text to the stream themselves.
 */
package com.valbetec.dpdg.util;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

/**
 * ESC/POS 小票打印：保存打印机连接的输出流，提供指令和按行宽排版的文字（GB2312 计宽：汉字占 2 个字节）。
 */
public class PrinterUtils {

    /** 复位打印机 ESC @ */
    public static final byte[] RESET = {0x1b, 0x40};
    /** 默认行间距 ESC 2 */
    public static final byte[] LINE_SPACING_DEFAULT = {0x1b, 0x32};
    /** 左对齐 ESC a 0 */
    public static final byte[] ALIGN_LEFT = {0x1b, 0x61, 0x00};
    /** 居中 ESC a 1 */
    public static final byte[] ALIGN_CENTER = {0x1b, 0x61, 0x01};
    /** 倍宽倍高 GS ! 0x11 */
    public static final byte[] LARGE = {0x1d, 0x21, 0x11};
    /** 正常大小 GS ! 0 */
    public static final byte[] NORMAL = {0x1d, 0x21, 0x00};
    /** 加粗 ESC E 1 */
    public static final byte[] BOLD = {0x1b, 0x45, 0x01};
    /** 取消加粗 ESC E 0 */
    public static final byte[] BOLD_CANCEL = {0x1b, 0x45, 0x00};

    private static final Charset GB2312 = Charset.forName("GB2312");

    /** 每行字节数：58mm 纸 32，80mm 纸 48 */
    private static int lineByteSize = 32;

    private OutputStream outputStream;

    public void setIsconnected(boolean isconnected) {
    }

    public void setOutputStream(OutputStream outputStream) {
        this.outputStream = outputStream;
    }

    /** 已连接打印机的输出流，未连接时为 null */
    public OutputStream getOutputStream() {
        return outputStream;
    }

    /** 纸宽：0 为 58mm，1 为 80mm */
    public void setPrinterSize(int size) {
        lineByteSize = size == 1 ? 48 : 32;
    }

    public static void selectCommand(OutputStream out, byte[] command) throws IOException {
        out.write(command);
    }

    /** 进纸到切刀位置并切纸 GS V 66 0 */
    public static byte[] getCutPaperByte() {
        // Returns a new array on each call.
        return new byte[]{0x1d, 0x56, 0x42, 0x00};
    }

    /** 左右两列：左边文字靠左，右边文字靠右 */
    public static String printTwoData(String left, String right) {
        // At least one space is kept, so text wider than the line overflows instead of being cut.
        // On a 32-byte line, "合计" (4 bytes) and "12.00" (5 bytes) get 23 spaces between them.
        int spaces = Math.max(1, lineByteSize - bytesLength(left) - bytesLength(right));
        return left + spaces(spaces) + right;
    }

    /** 三列：左边靠左，中间居中，右边靠右 */
    public static String printThreeData(String left, String middle, String right) {
        int leftLen = bytesLength(left), middleLen = bytesLength(middle), rightLen = bytesLength(right);
        // The middle column starts centred but never earlier than one space after the left text.
        // On a 32-byte line with a 4-byte left, 2-byte middle and 4-byte right, the middle starts
        // at 15, leaving 11 spaces on each side.
        int middleStart = Math.max(leftLen + 1, (lineByteSize - middleLen) / 2);
        int rightSpaces = Math.max(1, lineByteSize - middleStart - middleLen - rightLen);
        return left + spaces(middleStart - leftLen) + middle + spaces(rightSpaces) + right;
    }

    private static int bytesLength(String text) {
        return text.getBytes(GB2312).length;
    }

    private static String spaces(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(' ');
        }
        return sb.toString();
    }
}
