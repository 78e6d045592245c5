// Stand-in for com.github.tbruyelle:rxpermissions (RxPermissionsFragment), which no registry here
// serves: the view-less fragment through which RxPermissions asks Android for permissions and
// receives the answer (onRequestPermissionsResult).
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.subjects.PublishSubject;

public class RxPermissionsFragment extends Fragment {
    private static final int REQUEST_CODE = 42;
    private final Map<String, PublishSubject<Permission>> subjects = new HashMap<>();

    /**
     * Unlike the library's fragment, this one never calls setRetainInstance(true), so it is not
     * kept across a configuration change, and the subjects still waiting in its map are lost with
     * it.
     */
    public RxPermissionsFragment() {
    }

    PublishSubject<Permission> subjectFor(String permission) {
        return subjects.get(permission);
    }

    void setSubjectFor(String permission, PublishSubject<Permission> subject) {
        subjects.put(permission, subject);
    }

    @SuppressWarnings("deprecation")
    void ask(String[] permissions) {
        requestPermissions(permissions, REQUEST_CODE);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            PublishSubject<Permission> subject = subjects.remove(permissions[i]);
            if (subject == null) {
                continue;
            }
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            subject.onNext(new Permission(permissions[i], granted, shouldShowRequestPermissionRationale(permissions[i])));
            subject.onComplete();
        }
    }
}
