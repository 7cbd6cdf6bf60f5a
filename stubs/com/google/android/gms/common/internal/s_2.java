// Stand-in for Play services' result converter, shrunk to com.google.android.gms.common.internal.s_2.
package com.google.android.gms.common.internal;

public interface s_2 {
    Object d(com.google.android.gms.common.api.s_2 result);
}
