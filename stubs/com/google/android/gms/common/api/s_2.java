// Stand-in for Play services' api Result interface, shrunk to com.google.android.gms.common.api.s_2.
package com.google.android.gms.common.api;

public interface s_2 {
}
