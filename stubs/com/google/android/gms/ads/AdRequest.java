// Stand-in for the ads SDK's ad request, made by Builder().a().
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest a() {
            return new AdRequest();
        }
    }
}
