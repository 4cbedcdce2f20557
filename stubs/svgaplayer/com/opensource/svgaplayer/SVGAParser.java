// SVGA player stand-in (the animation renderer is not rebuilt): files are read but no frame is drawn;
// an asset that exists, or any stream, "parses" into an entity with no frames (answers on the main
// thread); a missing asset reports an error.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class SVGAParser {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
        this.context = context;
    }

    public void decodeFromAssets(String name, ParseCompletion callback, PlayCallback playCallback) {
        boolean found;
        try (InputStream in = context.getAssets().open(name)) {
            found = in != null;
        } catch (IOException e) {
            found = false;
        }
        finish(found, callback);
    }

    /**
     * The stream is never read and cacheKey, alias and playCallback are ignored, so even malformed
     * data completes; SVGAPlayer would parse it and call onError on bad data.
     */
    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback,
                                      boolean closeInputStream, PlayCallback playCallback, String alias) {
        if (closeInputStream) {
            try {
                inputStream.close();
            } catch (IOException ignored) {
                // nothing was read from it
            }
        }
        finish(true, callback);
    }

    private void finish(boolean ok, ParseCompletion callback) {
        if (callback == null) {
            return;
        }
        main.post(() -> {
            if (ok) {
                callback.onComplete(new SVGAVideoEntity());
            } else {
                callback.onError();
            }
        });
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
        void onPlay(List<File> files);
    }
}
