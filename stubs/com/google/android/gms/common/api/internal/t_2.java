// Stand-in for Play services' internal api interface com.google.android.gms.common.api.internal.t_2; no member is called.
package com.google.android.gms.common.api.internal;

public interface t_2 {
}
