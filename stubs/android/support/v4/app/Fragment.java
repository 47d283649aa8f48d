// Stand-in for the support library's Fragment, with only the short-named members that the quiz
// fragments call. It hands each one on to the platform's android.app.Fragment.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Fragment extends android.app.Fragment {

    public Context j() {
        return getContext();
    }

    public Activity d() {
        return getActivity();
    }

    public String a(int resId) {
        return getString(resId);
    }

    public void a(Intent intent) {
        startActivity(intent);
    }

    public FragmentManager o() {
        return new FragmentManager(getFragmentManager());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        c(savedInstanceState);
    }

    public void c(Bundle savedInstanceState) {
    }
}
