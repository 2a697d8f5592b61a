/*
 * Static helpers that mostly stand alone: slicing text between two markers, spotting a VPN from
 * the active network interfaces, formatting milliseconds as minutes and seconds, opening a QQ
 * group link, Base64 encoding, saving a bitmap as PNG under external storage, converting dp to
 * pixels, building a device-info text, rendering a PictureDrawable into a bitmap, and giving a
 * view a rounded ripple background. setRoundedRippleBackground converts each corner radius through
 * dpToPx. saveBitmap depends on ImageFileUtils for the storage root and for creating directories.
 */
package com.tools.box.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.PictureDrawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class MiscUtils {

    public static AlertDialog alertDialog;

    /**
     * 截取两个字符串之间的内容
     */
    public static String substringBetween(Context mContext, String content, String firstString, String lastString) {
        // Both markers must appear somewhere in content; otherwise the result is an empty string,
        // never null.
        boolean isFirst = content.contains(firstString);
        boolean isLast = content.contains(lastString);
        if(isFirst && isLast) {
            // The search for lastString begins after the first occurrence of firstString. For
            // content "a[b]c[d]" with "[" and "]", the tail is "b]c[d]", end is 1 and the result
            // is "b". If lastString occurs only before firstString, end is -1 and an empty string
            // is returned.
            String str0 = content.substring(content.indexOf(firstString) + firstString.length());
            int end = str0.indexOf(lastString);
            if (end < 0) {
                return "";
            }
            String result = str0.substring(0, end);
            return result;
        } else {
            return "";
        }
    }

    /**
     * 判断VPN是否打开
     */
    public static boolean isVpnConnected(Context context) {
        List<String> networkList = new ArrayList<>();
        // A failure while enumerating interfaces is swallowed, and the method decides using
        // whatever names were collected before it.
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.isUp())
                    networkList.add(networkInterface.getName());
            }
        } catch (Exception ex) {
        }
        // Only the interface names tun0 and ppp0 count as a VPN, and only while up, so a VPN
        // interface under another name reports false.
        return networkList.contains("tun0") || networkList.contains("ppp0");
    }

    /**
     * 毫秒转化
     */
    public static String formatDuration(long time) {
        // Minutes are truncated and the leftover seconds are rounded. 125,400 ms gives minute 2
        // and round(5.4) = 5, so the result is "02:05". Minutes are not capped, so 6,000,000 ms
        // gives "100:00".
        long minute = time / 60000;
        long seconds = Math.round((time % 60000) / 1000f);
        String ms = "";
        // A leading zero pads any value below 10 to two digits. Larger values keep all their
        // digits.
        ms += (minute < 10 ? "" + 0 : "") + minute + ":";
        ms += (seconds < 10 ? "" + 0 : "") + seconds;
        return ms;
    }

    /**
     * Appends qrCode as the k parameter of a percent-encoded group QR page URL and wraps that in a
     * mqqopensdkapi URI. The intent has no explicit action. Returns false when startActivity
     * throws, for example when no installed app handles the scheme, and true otherwise.
     */
    public static boolean openQqQrCode(Context context, String qrCode) {
        Intent intent = new Intent();
        //qq 群号 key
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp" +
                "%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D" + qrCode));

        try{
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * base64编码
     * @param content 传入明文
     */
    public static String base64Encode(Context mContext, String content, String charSet) {
        String base64Content = "";
        // A null or empty charSet falls back to UTF-8.
        String charData = "UTF-8";
        if (!TextUtils.isEmpty(charSet)) {
            charData = charSet;
        }
        try {
            // Base64.DEFAULT wraps output at 76 characters and ends it with a newline, so "Hi"
            // encodes to "SGk=\n". An unsupported charset name leaves the empty string as the
            // result.
            base64Content = Base64.encodeToString(content.getBytes(charData), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return base64Content;
    }

    /**
     * 将图片保存为PNG，返回文件路径
     */
    public static String saveBitmap(Context mContext, Bitmap bitmap, String itemPath, String name) {
        String bitmapPath = null;
        // A null bitmap returns null before any directory is touched.
        if (bitmap == null)
            return null;
        SimpleDateFormat df = new SimpleDateFormat("HH-mm-ss");
        String date = df.format(new Date());
        String fileName = name;
        String itemPathName = itemPath;
        // The target directory is the external storage path joined to itemPath by plain string
        // concatenation. It is created only when it does not already exist.
        if (!ImageFileUtils.fileExists(ImageFileUtils.getExternalStoragePath().concat(itemPathName)))
            ImageFileUtils.createDirectory(ImageFileUtils.getExternalStoragePath().concat(itemPathName));
        File parentFile = new File(ImageFileUtils.getExternalStoragePath().concat(itemPathName));
        File file = new File(parentFile, fileName);
        FileOutputStream fos = null;
        try {
            // FileOutputStream truncates any existing file of the same name, so an earlier image
            // under that name is replaced.
            fos = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            bitmapPath = file.getAbsolutePath();
            // Returning from inside the try still runs the finally block, so the stream is closed
            // on success as well as on failure.
            return bitmapPath;
        } catch (Exception e1) {
            e1.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }

        // Any exception while writing ends here, so callers get null both for a null bitmap and
        // for a failed save.
        return null;
    }

    public static int dpToPx(Context mContext, float dp) {
        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        // applyDimension multiplies dp by the screen density, and the int cast truncates. At
        // density 2.625, 10 dp becomes 26.25 and then 26 px.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
        return px;
    }

    /**
     * 获取手机信息
     */
    public static String getDeviceInfo(Context mContext) {
        // Each entry is a Chinese-labelled "label value" line followed by a blank line. The final
        // USER entry has no trailing newline.
        StringBuffer buffer = new StringBuffer();
        buffer.append("主板： " + Build.BOARD +"\n\n");
        buffer.append("系统启动程序版本号： " + Build.BOOTLOADER +"\n\n");
        buffer.append("系统定制商： " + Build.BRAND +"\n\n");
        // Below API 21 the single CPU_ABI and CPU_ABI2 fields are printed. From API 21, separate
        // 32-bit and 64-bit lists are printed, each only when non-empty. For example,
        // {"armeabi-v7a","armeabi"} prints "cpu指令集: [ 32位 ] [ armeabi-v7a , armeabi ]".
        if (Build.VERSION.SDK_INT < 21) {
            buffer.append("cpu指令集：" + Build.CPU_ABI +"\n\n");
            buffer.append("cpu指令集2:" + Build.CPU_ABI2 +"\n\n");
        } else {
            if (Build.SUPPORTED_32_BIT_ABIS.length != 0) {
                buffer.append("cpu指令集:" );
                buffer.append(" [ 32位 ] ");
                buffer.append("[ ");
                for (int i = 0; i < Build.SUPPORTED_32_BIT_ABIS.length; i++) {
                    // The last ABI gets no trailing " , " separator.
                    if (i == Build.SUPPORTED_32_BIT_ABIS.length -1) {
                        buffer.append(Build.SUPPORTED_32_BIT_ABIS[i]);
                    } else {
                        buffer.append(Build.SUPPORTED_32_BIT_ABIS[i] + " , ");
                    }
                }
                buffer.append(" ]");
                buffer.append("\n\n");
            }
            if (Build.SUPPORTED_64_BIT_ABIS.length != 0) {
                buffer.append("cpu指令集:" );
                buffer.append(" [ 64位 ] ");
                buffer.append("[ ");
                for (int i = 0; i < Build.SUPPORTED_64_BIT_ABIS.length; i++) {
                    if (i == Build.SUPPORTED_64_BIT_ABIS.length -1) {
                        buffer.append(Build.SUPPORTED_64_BIT_ABIS[i]);
                    } else {
                        buffer.append(Build.SUPPORTED_64_BIT_ABIS[i] + " , ");
                    }
                }
                buffer.append(" ]");
                buffer.append("\n\n");
            }
        }
        buffer.append("设置参数： " + Build.DEVICE +"\n\n");
        buffer.append("显示屏参数： " + Build.DISPLAY +"\n\n");
        // getRadioVersion can return null, and string concatenation then prints the text "null".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            buffer.append("无线电固件版本： " + Build.getRadioVersion()+"\n\n");
        }
        buffer.append("硬件识别码： " + Build.FINGERPRINT +"\n\n");
        buffer.append("硬件名称： " + Build.HARDWARE+"\n\n");
        buffer.append("HOST: " + Build.HOST+"\n\n");
        buffer.append("修订版本列表： " + Build.ID+"\n\n");
        buffer.append("硬件制造商： " + Build.MANUFACTURER+"\n\n");
        buffer.append("版本： " + Build.MODEL +"\n\n");
        buffer.append("硬件序列号：" + Build.SERIAL+"\n\n");
        buffer.append("手机制造商："   + Build.PRODUCT+"\n\n");
        buffer.append("描述Build的标签："   + Build.TAGS +"\n\n");
        buffer.append("TIME: " + Build.TIME +"\n\n");
        buffer.append("builder类型：" + Build.TYPE +"\n\n");
        buffer.append("USER: " + Build.USER);
        return buffer.toString();
    }

    public static Bitmap pictureToBitmap(PictureDrawable pictureDrawable) {
        Paint paint = new Paint();
        paint.setColor(Color.TRANSPARENT);
        // The bitmap takes the drawable's intrinsic size. A width or height of zero or less makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(
                pictureDrawable.getIntrinsicWidth(),
                pictureDrawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawRect(0,
                0,
                bitmap.getWidth() + 50,
                bitmap.getHeight() + 50, paint);
        // Setting the bounds to the full canvas makes the picture draw across the whole bitmap.
        pictureDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        pictureDrawable.draw(canvas);

        return bitmap;
    }

    public static void setRoundedRippleBackground(Context mContext, View view, int bgColor, int rippleColor,
                                                  int topLeftCornerRadius, int topRightCornerRadius, int bottomLeftCornerRadius, int bottomRightCornerRadius) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(bgColor);
        // GradientDrawable reads radii as x,y pairs in the order top-left, top-right,
        // bottom-right, bottom-left. That is why bottomRight comes before bottomLeft here. Each dp
        // value goes through dpToPx, so all four corners are in pixels.
        background.setCornerRadii(new float[] {
                dpToPx(mContext, topLeftCornerRadius), dpToPx(mContext, topLeftCornerRadius),
                dpToPx(mContext, topRightCornerRadius), dpToPx(mContext, topRightCornerRadius),
                dpToPx(mContext, bottomRightCornerRadius), dpToPx(mContext, bottomRightCornerRadius),
                dpToPx(mContext, bottomLeftCornerRadius), dpToPx(mContext, bottomLeftCornerRadius),
        });
        // A single empty state set matches every view state, so rippleColor applies in all states.
        int[][] states = new int[][] {
                new int[] { },
        };
        int[] colors = new int[] {
                rippleColor,
        };

        // RippleDrawable needs API 21 or later. With a null mask, the ripple is clipped to the
        // content drawable, so it follows the rounded corners of background.
        view.setBackground(new RippleDrawable(new ColorStateList(states, colors),
                background,
                null));
    }
}
