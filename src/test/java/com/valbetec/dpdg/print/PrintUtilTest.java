/*
 * Writes the receipt for one small print JSON through PrintUtil.printReceipt into a byte stream
 * and checks those bytes. The expected bytes are built from PrinterUtils' own command constants
 * and column helpers, so the test checks order and layout rather than the command values. In order
 * it checks the exact header prefix, that each order row appears exactly once in the decoded text
 * with the strong row after its bold command, and that the stream ends with the closing text
 * followed by the cut command.
 */
package com.valbetec.dpdg.print;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.valbetec.dpdg.util.PrinterUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.Arrays;

/** The 58 mm receipt written to the printer's stream for a small order (the print JSON of get.print.data). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PrintUtilTest {

    /**
     * GB2312 encodes each Chinese character in two bytes and each ASCII character in one, which is
     * how the column widths are counted.
     */
    private static final Charset GB2312 = Charset.forName("GB2312");

    @Test
    public void smallOrderReceiptBytes() throws Exception {
        // With "column" 2 the row is the one other key and its value; with "column" 3 it is the
        // three keys, whose values are empty; "style":"strong" marks the bold total row.
        String json = "{\"storename\":\"测试门店\",\"title\":\"消费小票\",\"subtitle\":\"\",\"end\":\"谢谢惠顾\","
                + "\"group\":[{\"order\":[{\"column\":2,\"单号\":\"A001\"},"
                + "{\"column\":3,\"可乐\":\"\",\"x2\":\"\",\"6.00\":\"\"},"
                + "{\"column\":2,\"style\":\"strong\",\"合计\":\"12.50\"}]}]}";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintUtil.printReceipt(out, json);
        byte[] bytes = out.toByteArray();

        // The receipt must start with exactly these bytes: reset, default line spacing, a centred
        // large store name, then the title centred at normal size.
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        head.write(PrinterUtils.RESET);
        head.write(PrinterUtils.LINE_SPACING_DEFAULT);
        head.write(PrinterUtils.ALIGN_CENTER);
        head.write(PrinterUtils.LARGE);
        head.write("测试门店\n".getBytes(GB2312));
        head.write(PrinterUtils.ALIGN_CENTER);
        head.write(PrinterUtils.NORMAL);
        head.write("消费小票\n".getBytes(GB2312));
        assertArrayEquals(head.toByteArray(), Arrays.copyOf(bytes, head.size()));

        String text = new String(bytes, GB2312);
        // two columns fill the 32-byte line of 58 mm paper; 汉字 count two bytes
        String total = PrinterUtils.printTwoData("合计", "12.50");
        // Worked example: "合计" is 4 bytes plus 23 spaces plus "12.50" at 5 bytes, which makes the
        // 32-byte line.
        assertEquals("合计" + repeat(' ', 23) + "12.50", total);
        // The strong row is preceded by BOLD, NORMAL and ALIGN_CENTER in that order, and that run
        // occurs once.
        assertEquals(1, count(text, new String(PrinterUtils.BOLD, GB2312) + new String(PrinterUtils.NORMAL, GB2312)
                + new String(PrinterUtils.ALIGN_CENTER, GB2312) + total + "\n"));
        assertEquals(1, count(text, PrinterUtils.printTwoData("单号", "A001") + "\n"));
        assertEquals(1, count(text, PrinterUtils.printThreeData("可乐", "x2", "6.00") + "\n"));
        // "可乐" (4 bytes), "x2" (2) and "6.00" (4) make 10 bytes; padding fills the line to 32.
        assertEquals(32, PrinterUtils.printThreeData("可乐", "x2", "6.00").getBytes(GB2312).length);

        byte[] tail = ("\n谢谢惠顾\n").getBytes(GB2312);
        byte[] cut = PrinterUtils.getCutPaperByte();
        // The cut command closes the stream, and the bytes just before it must be the end text
        // framed by newlines.
        assertArrayEquals(cut, Arrays.copyOfRange(bytes, bytes.length - cut.length, bytes.length));
        assertArrayEquals(tail, Arrays.copyOfRange(bytes, bytes.length - cut.length - tail.length, bytes.length - cut.length));
    }

    private static String repeat(char c, int n) {
        char[] chars = new char[n];
        Arrays.fill(chars, c);
        return new String(chars);
    }

    /**
     * The search restarts one character after each match, so overlapping matches are counted too.
     */
    private static int count(String text, String part) {
        int n = 0;
        for (int i = text.indexOf(part); i >= 0; i = text.indexOf(part, i + 1)) {
            n++;
        }
        return n;
    }
}
