package unnamed;

import android.util.Log;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads one autotest report zip with its parameters as a multipart POST. The code names no
 * upload server: uploadUrl, or else the system property autotest.upload.url, points at one, and
 * nothing is sent while neither is set. After a successful upload the zip is deleted and older
 * zips beside it are trimmed to five.
 */
public final class UploadRunnable implements Runnable {
    /** The upload endpoint; null leaves it to the system property autotest.upload.url. */
    public static volatile String uploadUrl;

    public final LinkedHashMap params;
    public final File file;
    public final String target;
    public final int kind;

    public UploadRunnable(LinkedHashMap params, File file, String target, int kind) {
        this.params = params;
        this.file = file;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // uploadUrl wins over the system property; both null skips the upload and keeps the file.
        String url = uploadUrl != null ? uploadUrl : System.getProperty("autotest.upload.url");
        if (url == null) {
            Log.w("AutotestUpload", "no upload server set; kept " + file.getName());
            return;
        }
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Keys and values must be Strings; a bad cast here is not caught below.
        for (Object entry : params.entrySet()) {
            Map.Entry param = (Map.Entry) entry;
            body.addFormDataPart((String) param.getKey(), (String) param.getValue());
        }
        body.addFormDataPart("autotest_id", target);
        body.addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.parse("application/zip")));
        Request request = new Request.Builder().url(url).post(body.build()).build();
        // try-with-resources closes the response on every path, including the early return on
        // failure.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The body is read before the status check; a missing body counts as empty text.
            String text = response.body() != null ? response.body().string() : "";
            // A non-2xx status returns before pruning, so the zip stays on disk.
            if (!response.isSuccessful()) {
                Log.w("AutotestUpload", "upload failed: HTTP " + response.code());
                return;
            }
            Log.i("AutotestUpload", "uploaded " + file.getName() + " record_id=" + AutotestUpload.extractRecordId(text));
            AutotestUpload.pruneFiles(file, true);
        } catch (Exception e) {
            Log.w("AutotestUpload", "upload failed: " + e.getMessage());
        }
    }
}
