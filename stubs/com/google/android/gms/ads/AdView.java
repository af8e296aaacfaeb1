package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.c.b.b.a.e_2;

/**
 * Stand-in for the ads SDK's banner view: an empty frame that takes a request and shows no ad.
 */
public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner for the request: there is no network and no ad content, so nothing shows. */
    public void a(e_2 request) {
    }
}
