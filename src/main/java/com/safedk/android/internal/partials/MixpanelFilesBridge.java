/*
 * Logs the call, opens a FileOutputStream on the given file, then passes the stream with the
 * "com.mixpanel" label and the file's path to CreativeInfoManager.a and returns that result. A
 * FileNotFoundException propagates before a is reached.
 */
package com.safedk.android.internal.partials;

import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class MixpanelFilesBridge {
    public static FileOutputStream fileOutputStreamCtor(File file) throws FileNotFoundException {
        Logger.d("MixpanelFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/MixpanelFilesBridge;->fileOutputStreamCtor(Ljava/io/File;)Ljava/io/FileOutputStream;");
        FileOutputStream outputStream = new FileOutputStream(file);
        return CreativeInfoManager.a("com.mixpanel", file.getPath(), outputStream);
    }
}
