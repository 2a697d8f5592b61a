/*
 * Marker type for leading-margin spans that draw a bullet in the margin.
 */
package com.cysalin.library.span;

import android.text.style.LeadingMarginSpan;

public interface BulletMarginSpan extends LeadingMarginSpan {
}
