/*
 * Opens a FileOutputStream for a file, logging the call first. The stream is then passed with the
 * file path to CreativeInfoManager.a, and whatever that returns goes back to the caller.
 */
package com.safedk.android.internal.partials;

import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class QuantCastFilesBridge {
    public static FileOutputStream fileOutputStreamCtor(File file) throws FileNotFoundException {
        Logger.d("QuantCastFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/QuantCastFilesBridge;->fileOutputStreamCtor(Ljava/io/File;)Ljava/io/FileOutputStream;");
        FileOutputStream outputStream =  new FileOutputStream(file);
       // If the file cannot be opened, the constructor throws FileNotFoundException before this
       // call is reached.
       return CreativeInfoManager.a("com.quantcast", file.getPath(), outputStream);
    }
}
