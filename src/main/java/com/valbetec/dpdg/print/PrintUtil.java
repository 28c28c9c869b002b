/*
 * Keeps the chosen Bluetooth printer's name and address in the SystemPrintSet preferences. Holds
 * the receipt JSON waiting to be printed in a static field, and writes that JSON to a printer
 * stream as GB2312 ESC/POS bytes. A settings screen stores the device with
 * setDefaultBluetoothDevice; BtService later reads the address back, opens a socket and passes the
 * socket's output stream and Printjson to printReceipt. Formatting commands from PrinterUtils go
 * out on the same stream as the text, so the order of the calls decides how each line looks.
 */
package com.valbetec.dpdg.print;

import android.content.Context;

import com.valbetec.dpdg.util.PrinterUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 蓝牙小票打印：选定的蓝牙打印机（名称和地址存于 SystemPrintSet），
 * 待打印的小票 JSON（Printjson，BtService 打印它），以及按小票 JSON 写出 ESC/POS 小票。
 */
public class PrintUtil {

    /**
     * Preference file and keys are shared by the getters and setDefaultBluetoothDevice; renaming
     * any of them makes a previously saved printer unreadable.
     */
    public static final String PREFS_NAME = "SystemPrintSet";
    public static final String KEY_BLUETOOTH_DEVICE_NAME = "bluetoothdevicename";
    public static final String KEY_BLUETOOTH_DEVICE_ADDRESS = "bluetoothdeviceaddress";

    /** 待蓝牙打印的小票 JSON（storename, title, subtitle, group, end） */
    public static String Printjson = "";

    /**
     * Text and the divider line are both encoded with this charset. String.getBytes replaces any
     * character GB2312 cannot represent with its replacement byte instead of failing.
     */
    private static final Charset GB2312 = Charset.forName("GB2312");

    /**
     * Returns "" when no printer has been saved, and BtService treats an empty address as no
     * printer chosen.
     */
    public static String getDefaultBluethoothDeviceAddress(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_BLUETOOTH_DEVICE_ADDRESS, "");
    }

    public static String getDefaultBluetoothDeviceName(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_BLUETOOTH_DEVICE_NAME, "");
    }

    /** 打印设置页选定蓝牙打印机时保存 */
    public static void setDefaultBluetoothDevice(Context context, String name, String address) {
        // Both keys are written in one edit and commit is synchronous, so name and address always
        // change together, but the calling thread waits for the write.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(KEY_BLUETOOTH_DEVICE_NAME, name)
                .putString(KEY_BLUETOOTH_DEVICE_ADDRESS, address)
                .commit();
    }

    /**
     * 按小票 JSON 写出 GB2312 的 ESC/POS 小票（与 MainActivity.WifiPrint 同一版式）：店名大字居中，
     * 标题、副标题居中；group[0] 的每个分组先打分隔线，每行按 column 打印：1 只打键名，2 键名和值左右
     * 两列，3 前三个键名三列；"title" 居中打印其值，"style" 为 large 放大、strong 加粗；最后分隔线、
     * 结尾文字并切纸。
     */
    public static void printReceipt(OutputStream out, String json) throws IOException, JSONException {
        // Every top-level field is read with getString before any byte is written. A receipt
        // missing storename, title, subtitle, end or group throws JSONException and leaves the
        // printer untouched.
        JSONObject data = new JSONObject(json);
        String storename = data.getString("storename");
        String title = data.getString("title");
        String subtitle = data.getString("subtitle");
        String end = data.getString("end");
        // Only the first element of the group array is used, and an empty array throws here. That
        // element is an object whose keys name sections, each holding an array of rows.
        JSONObject groups = data.getJSONArray("group").getJSONObject(0);
        // Divider printed before each section and once more before the footer.
        byte[] line = "- - - - - - - - - - - - - - - - - \n".getBytes(GB2312);

        PrinterUtils.selectCommand(out, PrinterUtils.RESET);
        PrinterUtils.selectCommand(out, PrinterUtils.LINE_SPACING_DEFAULT);
        PrinterUtils.selectCommand(out, PrinterUtils.ALIGN_CENTER);
        PrinterUtils.selectCommand(out, PrinterUtils.LARGE);
        write(out, storename + "\n");
        // Title and subtitle are each printed centered at normal size only when non-empty, so an
        // empty subtitle adds no blank line.
        for (String head : new String[]{title, subtitle}) {
            if (!head.equals("")) {
                PrinterUtils.selectCommand(out, PrinterUtils.ALIGN_CENTER);
                PrinterUtils.selectCommand(out, PrinterUtils.NORMAL);
                write(out, head + "\n");
            }
        }
        PrinterUtils.selectCommand(out, PrinterUtils.NORMAL);
        PrinterUtils.selectCommand(out, PrinterUtils.ALIGN_LEFT);
        // Each key of the group object is one section; its value must be an array of row objects,
        // or getJSONArray throws partway through the print.
        Iterator<String> groupKeys = groups.keys();
        while (groupKeys.hasNext()) {
            JSONArray rows = groups.getJSONArray(groupKeys.next());
            // Alignment, weight and size are set again before every divider, so each divider looks
            // the same whatever the previous row used.
            PrinterUtils.selectCommand(out, PrinterUtils.ALIGN_CENTER);
            PrinterUtils.selectCommand(out, PrinterUtils.BOLD_CANCEL);
            PrinterUtils.selectCommand(out, PrinterUtils.NORMAL);
            out.write(line);
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                // optInt and optString give 0 and "" when a row has no column or style. Such a row
                // prints each key alone (column <= 1) in normal weight and size.
                int column = row.optInt("column");
                String style = row.optString("style");
                List<String> columns3 = new ArrayList<>();
                Iterator<String> keys = row.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // Every key of the row is visited, column and style included. Those two keys
                    // only set formatting; the checks below skip printing them.
                    String value = row.get(key).toString();
                    // Weight and size are set from the row's style before each key and cleared
                    // after it, so the style covers every key of this row but never the next one.
                    PrinterUtils.selectCommand(out, style.equals("strong") ? PrinterUtils.BOLD : PrinterUtils.BOLD_CANCEL);
                    PrinterUtils.selectCommand(out, style.equals("large") ? PrinterUtils.LARGE : PrinterUtils.NORMAL);
                    // A key named title prints its value centered and prints nothing when the
                    // value is empty. For other keys the value is printed only in two-column rows.
                    if (key.equals("title")) {
                        if (value.length() > 0) {
                            PrinterUtils.selectCommand(out, PrinterUtils.ALIGN_CENTER);
                            write(out, value + "\n");
                        }
                    } else if (!key.equals("column") && !key.equals("style")) {
                        // Example: {"column":2,"Total":"12.00"} prints
                        // printTwoData("Total","12.00") on one line. With column 1 the same row
                        // prints just "Total".
                        if (column <= 1) {
                            PrinterUtils.selectCommand(out, PrinterUtils.ALIGN_CENTER);
                            write(out, key + "\n");
                        } else if (column == 2) {
                            PrinterUtils.selectCommand(out, PrinterUtils.ALIGN_CENTER);
                            write(out, PrinterUtils.printTwoData(key, value) + "\n");
                        } else {
                            // Rows with column 3 or more collect key names only. Their values are
                            // dropped, and the names are printed together after the row's keys
                            // have been scanned.
                            columns3.add(key);
                        }
                    }
                    PrinterUtils.selectCommand(out, PrinterUtils.BOLD_CANCEL);
                    PrinterUtils.selectCommand(out, PrinterUtils.NORMAL);
                }
                // Pads to three cells. Example: {"column":3,"Name":0,"Qty":0} collects Name and
                // Qty, adds "" as the third cell and prints printThreeData("Name","Qty",""). Names
                // past the third are collected but never printed.
                if (columns3.size() > 0) {
                    while (columns3.size() < 3) {
                        columns3.add("");
                    }
                    PrinterUtils.selectCommand(out, PrinterUtils.ALIGN_CENTER);
                    write(out, PrinterUtils.printThreeData(columns3.get(0), columns3.get(1), columns3.get(2)) + "\n");
                }
            }
        }
        // Footer: divider, blank line, end text, then the cut command. flush pushes any buffered
        // bytes out before the caller closes the stream.
        PrinterUtils.selectCommand(out, PrinterUtils.ALIGN_CENTER);
        PrinterUtils.selectCommand(out, PrinterUtils.BOLD_CANCEL);
        PrinterUtils.selectCommand(out, PrinterUtils.NORMAL);
        out.write(line);
        write(out, "\n" + end + "\n");
        out.write(PrinterUtils.getCutPaperByte());
        out.flush();
    }

    private static void write(OutputStream out, String text) throws IOException {
        out.write(text.getBytes(GB2312));
    }
}
