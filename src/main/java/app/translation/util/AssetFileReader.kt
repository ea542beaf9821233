package app.translation.util

import android.content.Context
import app.translation.logging.ErrorReporter
import java.io.IOException
import java.nio.charset.Charset

/**
 * Class responsible for reading asset files from the application's assets directory.
 * @property context The application context used to access the assets.
 */
class AssetFileReader(private val context: Context) {

    /**
     * Reads the contents of an asset file and returns it as a string.
     * If the file cannot be read, the error is reported.
     * @param assetName The name of the file to read.
     * @param errorReporter An optional ErrorReporter to report exceptions.
     * @return The file contents as a string, or an empty string if the file cannot be read.
     */
    fun readAsset(assetName: String, errorReporter: ErrorReporter?): String {
        // Only IOException is caught and turned into an empty string. Any other exception reaches
        // the caller.
        return try {
            val inputStream = context.assets.open(assetName)
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            // The text is decoded with the platform default charset, which is UTF-8 on Android,
            // not one chosen per asset.
            buffer.toString(Charset.defaultCharset())
        } catch (exception: IOException) {
            // The asset name goes into the message so that a missing file can be told apart from a
            // file that failed to read.
            val message = "[CMN:translationLib] -> Cannot open or access file from $assetName"
            errorReporter?.report(message, exception)
            ""
        }
    }
}
