package c.plus.plan.crop.config;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Where and how {@code CropIwaView.crop} writes the cropped picture: to the destination Uri, as
 * WEBP (which keeps the transparency around a shape) at quality 90.
 */
public class CropIwaSaveConfig {

    private final Uri dstUri;
    private final Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.WEBP;
    private final int quality = 90;

    private CropIwaSaveConfig(Uri dstUri) {
        this.dstUri = dstUri;
    }

    public Uri getDstUri() {
        return dstUri;
    }

    public Bitmap.CompressFormat getCompressFormat() {
        return compressFormat;
    }

    public int getQuality() {
        return quality;
    }

    public static class Builder {

        private final Uri dstUri;

        public Builder(Uri dstUri) {
            this.dstUri = dstUri;
        }

        public CropIwaSaveConfig build() {
            return new CropIwaSaveConfig(dstUri);
        }
    }
}
