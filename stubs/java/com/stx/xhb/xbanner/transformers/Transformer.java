/*
 * Small replacement for the XBanner library (com.stx.xhb.xbanner), written for this project.
 */
package com.stx.xhb.xbanner.transformers;

import androidx.viewpager.widget.ViewPager;

/** Page change animations of {@link com.stx.xhb.xbanner.XBanner}. */
public enum Transformer {

    /** Plain sliding: pages are left as they are. */
    Default((page, position) -> { });

    private final ViewPager.PageTransformer pageTransformer;

    Transformer(ViewPager.PageTransformer pageTransformer) {
        this.pageTransformer = pageTransformer;
    }

    public ViewPager.PageTransformer getPageTransformer() {
        return pageTransformer;
    }
}
