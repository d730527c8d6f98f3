/*
 * Shrinks, rotates and re-encodes pictures. The instance methods read a content Uri and lower JPEG
 * quality until the bytes fit a limit. createThumbnail chains the static helpers: it reads the
 * EXIF rotation, decodes with a power-of-two sample size, scales the longer side to maxSize,
 * rotates about the centre, then saves as JPEG under a byte cap. getSmallBitmap and bitmapToString
 * form a second path that subsamples toward 480x800 and returns Base64 JPEG text. The only shared
 * state is the eagerly built instance behind getInstance.
 */
package com.prilavia.teacherApp.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class ImageCutTool {

   /**
    * Built when the class loads, so getInstance needs no null check. It is needed only for
    * compress, compress2 and createThumbnail; every other method is static.
    */
   private static ImageCutTool imageCutTool = new ImageCutTool();


    public static ImageCutTool getInstance() {

        return imageCutTool;
    }
    /**
     * Returns the encoded picture, trying lower JPEG quality until it is no larger than maxByte
     * bytes or quality runs out. If the Uri cannot be opened, the exception is printed and an
     * empty array is returned.
     */
    public byte[] compress(Context context, Uri uri, int maxByte) {
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        try {
            Bitmap bitmap = decode(context, uri);
            int quality = 100;
            // The first attempt is a PNG at full quality. If it already fits, the PNG bytes are
            // returned and no JPEG is ever made.
            bitmap.compress(Bitmap.CompressFormat.PNG, quality, image);
            while (image.toByteArray().length > maxByte) {
                // Ends the search once quality has dropped to 0. The last JPEG tried was at
                // quality 1, so the result may still exceed maxByte.
                if (quality == 0) {
                    break;
                }
                image.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, image);
                // Each pass encodes at the current quality, then lowers it. The sequence is 100,
                // 90, … 20, 10, then halves by int truncation: 5, 2, 1. For example, 10 is not
                // above 10, so 10 * 0.5 gives 5.
                if (quality > 10) {
                    quality -= 10;
                } else {
                    quality *= 0.5;
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        return image.toByteArray();
    }

    /** Decodes the picture at uri, closing the stream it reads. */
    private Bitmap decode(Context context, Uri uri) throws FileNotFoundException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(in);
        } finally {
            close(in);
        }
    }

    /**
     * Like compress, but the limit is in whole kilobytes and every attempt is JPEG. Quality falls
     * by 10 per pass, down to a final attempt at 0.
     */
    public byte[] compress2(Context context, Uri uri, int maxK) {
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        try {
            Bitmap bitmap = decode(context, uri);
            int quality = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, image);
            // Integer division lets the size overshoot by up to 1023 bytes. With maxK 100, 103423
            // bytes gives 100 and stops the loop, while 103424 gives 101 and continues.
            while (image.toByteArray().length / 1024 > maxK && quality >= 0) {
                image.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, image);
                quality -= 10;
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return image.toByteArray();
    }

    /**
     * Writes a JPEG thumbnail of filePath to the path thumbStr and returns thumbStr. The path
     * comes back whether or not save reports success.
     */
    public String createThumbnail(String filePath, String thumbStr, int maxSize, long maxByte) {
        File file = new File(filePath);
        // The EXIF orientation is read from the original file because the decoded Bitmap carries
        // no EXIF data.
        int totationPhoto=getRotateDegree(file.getPath());
        Bitmap bitmap=getBitmap(filePath,maxSize,maxSize);
        bitmap=compressImage(bitmap,maxSize);
        // Rotating after scaling means the matrix works on the smaller bitmap. The pivot is its
        // centre.
        Bitmap bitmap2=rotate(bitmap,totationPhoto,bitmap.getWidth()/2,bitmap.getHeight()/2);
        save(bitmap2,new File(thumbStr), Bitmap.CompressFormat.JPEG,maxByte);
        return thumbStr;
    }

    /**
     * Encodes bitmap in format, stepping quality down until the encoded size is at most maxByte,
     * then writes that quality to file. Returns false for an empty bitmap or when the file cannot
     * be made.
     */
    public static boolean save(Bitmap bitmap, File file, Bitmap.CompressFormat format, long maxByte) {
        if (isEmptyBitmap(bitmap) || !createOrExistsFile(file)) return false;
        boolean ret = false;
        BufferedOutputStream os = null;
        try {

            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            int options = 100;

            bitmap.compress(format, options, baos);

            // Quality falls 100, 95, … 10, 5, then 4, 3, 2, 1, 0. PNG ignores quality, so an
            // oversized PNG runs the loop down to 0 without shrinking.
            while (baos.size() > maxByte && options > 0) {

                if (options > 5) {
                    options -= 5;
                } else {
                    options -= 1;
                }

                baos.reset();
                bitmap.compress(format, options, baos);

            }

            // The bitmap is encoded a second time straight into the file at the chosen quality,
            // rather than copying the buffered bytes.
            os = new BufferedOutputStream(new FileOutputStream(file));
            ret = bitmap.compress(format, options, os);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            close(os);
        }
        return ret;
    }

    /**
     * Creates missing parent directories, then the file. An existing path counts as success only
     * if it is a regular file, not a directory.
     */
    private static boolean createOrExistsFile(final File file) {
        if (file == null) return false;
        if (file.exists()) return file.isFile();
        if (!createOrExistsDir(file.getParentFile())) return false;
        try {
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    public static Bitmap rotate(final Bitmap src, final int degrees, final float px, final float py) {
        return rotate(src, degrees, px, py, false);
    }

    /**
     * Returns null for a null or zero-sized bitmap, and src itself when degrees is 0. Otherwise it
     * returns a new filtered bitmap, and recycles src only when recycle is true.
     */
    public static Bitmap rotate(final Bitmap src, final int degrees, final float px, final float py,
                                final boolean recycle) {
        if (isEmptyBitmap(src)) return null;
        if (degrees == 0) return src;
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees, px, py);
        Bitmap ret = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
        if (recycle && !src.isRecycled()) src.recycle();
        return ret;
    }

    private static boolean isEmptyBitmap(final Bitmap src) {
        return src == null || src.getWidth() == 0 || src.getHeight() == 0;
    }

    /**
     * Scales so the longer side equals maxSize and the other side keeps the ratio, enlarging
     * small images too. For example, 4000x3000 with maxSize 800 gives 800x600. Square images take
     * the first branch and come out maxSize by maxSize.
     */
    public static Bitmap compressImage(Bitmap image, double maxSize) {
        int finalWidth = (int) maxSize;
        int finalHeight = (int) maxSize;
        if (image.getWidth() >= image.getHeight()) {

            finalWidth = (int) maxSize;
            finalHeight = finalValue(image, maxSize);
        } else if (image.getWidth() < image.getHeight()) {
            finalWidth = finalValue(image, maxSize);
            finalHeight = (int) maxSize;
        } else if (image.getWidth() == image.getHeight()) {
            finalWidth = image.getWidth();
            finalHeight = image.getHeight();
        }
        return Bitmap.createScaledBitmap(image, finalWidth, finalHeight, true);
    }

    /**
     * Returns the shorter side scaled to maxSize: short * maxSize / long, kept to two decimals,
     * then rounded half-up. For example, 1080 and 1920 with maxSize 1000 gives 562.5, which
     * becomes 563.
     */
    public static int finalValue(Bitmap image, double maxSize) {
        double width = image.getWidth();
        double height = image.getHeight();
        BigDecimal bigDecimalResult = null;
        // Locale.US fixes the decimal separator as a dot, so Double.parseDouble can read the
        // formatted text back on devices whose locale uses a comma.
        DecimalFormat decimalFormat = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        if (width >= height) {
            String w = decimalFormat.format((height * maxSize) / width);
            bigDecimalResult = new BigDecimal(Double.parseDouble(w));
        } else {
            String h = decimalFormat.format((width * maxSize) / height);
            bigDecimalResult = new BigDecimal(Double.parseDouble(h));
        }
        return bigDecimalResult.setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
    }

    /**
     * Decodes filePath in two passes so that a large picture is never loaded at full size. Returns
     * null for an empty path.
     */
    public static Bitmap getBitmap(String filePath, int reqWidth, int reqHeight) {
        if (isEmpty(filePath)) return null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, the first decode fills only outWidth and outHeight and
        // allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * Doubles the sample size while halving both sides still leaves each at least its requested
     * size. For example, 4000x3000 with a request of 800x800: 2000x1500 passes, then 1000 by 750
     * fails on height, so the result is 2.
     */
    private static int calculateInSampleSize(final BitmapFactory.Options options,
                                             final int reqWidth,
                                             final int reqHeight) {
        // A zero request means no target, so the picture is decoded at full size.
        if (reqWidth == 0 || reqHeight == 0) return 1;
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        while (true) {
            if ((height >>= 1) < reqHeight) break;
            if ((width >>= 1) < reqWidth) break;
            inSampleSize <<= 1;

        }
        return inSampleSize;
    }

    private static boolean isEmpty(final String s) {
        return s == null || s.isEmpty();
    }

      private static boolean createOrExistsDir(final File file) {
        return file != null && (file.exists() ? file.isDirectory() : file.mkdirs());
    }

   /**
    * Close failures are swallowed, so callers in finally blocks cannot be thrown out of by close.
    */
   private static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Maps EXIF orientation to clockwise degrees. Only the 90, 180 and 270 rotation tags give a
     * non-zero result; flips, missing tags and read errors all give 0.
     */
    public static int getRotateDegree(String sFile) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(sFile);
            int result = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (result) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return degree;
    }


    /**
     * PNG is lossless, so the quality of 50 has no effect and the full picture is kept.
     */
    public static byte[] bitmap2Bytes(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 50, baos);
        return baos.toByteArray();
    }


    /**
     * 压缩图片
     */
    public static Bitmap getSmallBitmap(String filePath) {
        // Same two-pass decode as getBitmap, but aimed at 480 wide by 800 high using the
        // rounded-ratio rule below.
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize2(options, 480, 800);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * Uses the smaller of the two rounded ratios. For example, 3000 wide by 4000 high against
     * 480x800: the width ratio is round(6.25) = 6 and the height ratio is 5, so 5 is returned. The
     * decoder rounds non-power-of-two values down, so 5 acts as 4.
     */
    public static int calculateInSampleSize2(BitmapFactory.Options options,
                                             int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if(height > reqHeight || width > reqWidth) {
            // Calculate ratios of height and width to requested height and
            // width
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            // Choose the smallest ratio as inSampleSize value
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;

        }
        return inSampleSize;
    }

    /**
     * Subsamples the file, encodes it as JPEG at quality 40 and returns the bytes as Base64 text.
     */
    public static String bitmapToString(String filePath){
        Bitmap bm = getSmallBitmap(filePath);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 40, baos);
        byte[] b = baos.toByteArray();
        Log.d("d", "压缩后的大小="+b.length);

        // Base64.DEFAULT inserts line breaks into long output, so receivers must accept wrapped
        // text.
        return Base64.encodeToString(b, Base64.DEFAULT);
    }

}
