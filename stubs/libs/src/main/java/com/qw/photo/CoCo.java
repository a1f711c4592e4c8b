// Stand-in for CoCo (com.qw.photo): take(file) starts the camera writing to the file, pick() starts the
// image picker; then().dispose().start(adapter) delivers the photo saved to a file (fileToSaveResult, or
// the taken file, or a new file in the cache dir) as a DisposeResult. The camera gets the file through
// the app's FileProvider, authority <package>.fileprovider.
package com.qw.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.qw.photo.callback.CoCoAdapter;
import com.qw.photo.pojo.DisposeResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class CoCo {
    private CoCo() {
    }

    public static Request with(FragmentActivity activity) {
        return new Request(activity);
    }

    public static final class Request {
        private final FragmentActivity activity;
        private File takeFile;

        Request(FragmentActivity activity) {
            this.activity = activity;
        }

        /** Take a photo with the camera into this file. */
        public Request take(File file) {
            takeFile = file;
            return this;
        }

        /** Pick an image from the gallery. */
        public Request pick() {
            takeFile = null;
            return this;
        }

        public Request then() {
            return this;
        }

        public Dispose dispose() {
            return new Dispose(this);
        }
    }

    public static final class Dispose {
        private final Request request;
        private File target;

        Dispose(Request request) {
            this.request = request;
        }

        public Dispose fileToSaveResult(File file) {
            target = file;
            return this;
        }

        public void start(CoCoAdapter<DisposeResult> callback) {
            FragmentManager fm = request.activity.getSupportFragmentManager();
            ResultFragment fragment = new ResultFragment();
            fragment.request = request;
            fragment.dispose = this;
            fragment.callback = callback;
            fm.beginTransaction().add(fragment, "coco_result").commitNowAllowingStateLoss();
            try {
                fragment.startActivityForResult(intent(), ResultFragment.REQUEST_CODE);
            } catch (Exception e) {
                fragment.finish();
                callback.onFailed(e);
            }
        }

        private Intent intent() {
            if (request.takeFile == null) {
                return new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                        .setType("image/*");
            }
            return new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, uriFor(request.activity, request.takeFile))
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        /** Copies the picked image, or the taken file when another target is set, to the result file. */
        DisposeResult save(Context context, Uri picked) throws Exception {
            File source = request.takeFile;
            File out = target != null ? target : source;
            if (out == null) {
                out = new File(context.getCacheDir(), "coco_" + System.currentTimeMillis() + ".jpg");
            }
            if (source == null || !source.equals(out)) {
                Uri from = source != null ? Uri.fromFile(source) : picked;
                if (from == null) {
                    throw new IllegalStateException("no image was returned");
                }
                try (InputStream in = context.getContentResolver().openInputStream(from);
                     OutputStream os = new FileOutputStream(out)) {
                    if (in == null) {
                        throw new IllegalStateException("cannot read " + from);
                    }
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        os.write(buffer, 0, n);
                    }
                }
            }
            return new DisposeResult(out);
        }
    }

    private static Uri uriFor(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            } catch (IllegalArgumentException noProvider) {
                // no provider covers the file: fall back to the file URI
            }
        }
        return Uri.fromFile(file);
    }

    /** Headless fragment that receives the camera or picker result. */
    public static final class ResultFragment extends Fragment {
        static final int REQUEST_CODE = 0xC0C;
        Request request;
        Dispose dispose;
        CoCoAdapter<DisposeResult> callback;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_CODE || callback == null) {
                return;
            }
            finish();
            if (resultCode != Activity.RESULT_OK) {
                callback.onFailed(new Exception("cancelled"));
                return;
            }
            try {
                callback.onSuccess(dispose.save(request.activity, data == null ? null : data.getData()));
            } catch (Exception e) {
                callback.onFailed(e);
            }
        }

        void finish() {
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
