// Stand-in for Play services' GoogleSignInOptions (shrunk fields): the scopes, account and server client id asked for.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;

public class GoogleSignInOptions {
    public static final Scope A = new Scope("profile");
    public static final Scope B = new Scope("email");
    public static final Scope C = new Scope("openid");
    public static final Scope D = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope E = new Scope("https://www.googleapis.com/auth/games");
    public static final GoogleSignInOptions z = new GoogleSignInOptions(3, new ArrayList<>(), null, false, false, false, null, null, new HashMap<>(), null);
    public final ArrayList<Scope> b;
    public final Account c;
    public final boolean d;
    public final boolean e;
    public final boolean u;
    public final String v;
    public final String w;
    public final ArrayList<Object> x;
    public final String y;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested, boolean serverAuthCodeRequested,
            boolean forceCodeForRefreshToken, String serverClientId, String hostedDomain, HashMap<Integer, Object> extensions, String logSessionId) {
        this.b = scopes;
        this.c = account;
        this.d = idTokenRequested;
        this.e = serverAuthCodeRequested;
        this.u = forceCodeForRefreshToken;
        this.v = serverClientId;
        this.w = hostedDomain;
        this.x = new ArrayList<>(extensions.values());
        this.y = logSessionId;
    }

    public static HashMap<Integer, Object> d(ArrayList<Object> extensions) {
        HashMap<Integer, Object> map = new HashMap<>();
        // Keys each extension by its list index; Play services keys it by the extension's type, so
        // two extensions of one type collapse to one there but not here.
        if (extensions != null) for (int i = 0; i < extensions.size(); i++) map.put(i, extensions.get(i));
        return map;
    }
}
