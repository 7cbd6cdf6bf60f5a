/*
 * Serialises one X.509 certificate's issuer and subject details into a JSON object, stored under
 * the certificate's alias in a target object supplied by the caller. appendTo reads the names,
 * alternative names, unique IDs and serial number; alternative names pass through toJsonArray and
 * unique IDs through encodeBits. A null certificate adds nothing to the target.
 */
package app.security;

import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Captures certificate metadata as JSON.
 */
public final class CertificateInfo implements JsonCallback {
    static {
        codec.StringDecoder.decode(codec.StringDecoder.fromHex("172D081E9547"));
        codec.StringDecoder.decode(codec.StringDecoder.fromHex("172D081E9547C30EB2186261D47FA28243433C10F214"));
        codec.StringDecoder.decode(codec.StringDecoder.fromHex("172D081E9547CB06"));
        codec.StringDecoder.decode(codec.StringDecoder.fromHex("0D3B09029159"));
        codec.StringDecoder.decode(codec.StringDecoder.fromHex("0D2B19019556F6"));
        codec.StringDecoder.decode(codec.StringDecoder.fromHex("0D2B19019556F623AA09757DDB6ABF9D5068131CFA029F"));
        codec.StringDecoder.decode(codec.StringDecoder.fromHex("0D2B19019556F62BA2"));
    }

    public final String alias;
    public final X509Certificate certificate;

    public CertificateInfo(String alias, X509Certificate certificate) {
        this.alias = alias;
        this.certificate = certificate;
    }

    /**
     * Maps each bit to one of two one-character strings, so the result is as long as the array;
     * null input gives null, and JSONObject.put with a null value removes the key rather than
     * storing it.
     */
    public static String encodeBits(boolean[] bits) {
        if (bits == null) {
            return null;
        }
        StringBuilder encoded = new StringBuilder();
        for (boolean bit : bits) {
            encoded.append(bit ? codec.StringDecoder.decode(codec.StringDecoder.fromHex("4F")) : codec.StringDecoder.decode(codec.StringDecoder.fromHex("4E")));
        }
        return encoded.toString();
    }

    /**
     * Each element is cast to List, the form X509Certificate uses for alternative-name entries (a
     * type number plus a value), and stored as its toString text; a null collection, returned when
     * the extension is absent, yields an empty array.
     */
    public static JSONArray toJsonArray(Collection values) {
        JSONArray arr = new JSONArray();
        if (values == null) {
            return arr;
        }
        for (Object value : values) {
            arr.put(((List) value).toString());
        }
        return arr;
    }

    @Override
    public void appendTo(JSONObject target) throws JSONException {
        if (certificate != null) {
            JSONObject certInfo = new JSONObject();
            certInfo.put(codec.StringDecoder.decode(codec.StringDecoder.fromHex("172D081E9547")), certificate.getIssuerDN().getName());
            JSONArray issuerAltNames;
            // A parsing failure in the alternative-name extension falls back to an empty array, so
            // the other fields are still written.
            try {
                issuerAltNames = toJsonArray(certificate.getIssuerAlternativeNames());
            } catch (Exception e) {
                issuerAltNames = new JSONArray();
            }
            certInfo.put(codec.StringDecoder.decode(codec.StringDecoder.fromHex("172D081E9547C30EB2186261D47FA28243433C10F214")), issuerAltNames);
            certInfo.put(codec.StringDecoder.decode(codec.StringDecoder.fromHex("172D081E9547CB06")), encodeBits(certificate.getIssuerUniqueID()));
            // The serial number is stored as a BigInteger number, not as text.
            certInfo.put(codec.StringDecoder.decode(codec.StringDecoder.fromHex("0D3B09029159")), certificate.getSerialNumber());
            certInfo.put(codec.StringDecoder.decode(codec.StringDecoder.fromHex("0D2B19019556F6")), certificate.getSubjectDN().getName());
            JSONArray subjectAltNames;
            try {
                subjectAltNames = toJsonArray(certificate.getSubjectAlternativeNames());
            } catch (Exception e) {
                subjectAltNames = new JSONArray();
            }
            certInfo.put(codec.StringDecoder.decode(codec.StringDecoder.fromHex("0D2B19019556F623AA09757DDB6ABF9D5068131CFA029F")), subjectAltNames);
            certInfo.put(codec.StringDecoder.decode(codec.StringDecoder.fromHex("0D2B19019556F62BA2")), encodeBits(certificate.getSubjectUniqueID()));
            // The alias is the key, so a later certificate with the same alias in the same target
            // replaces this one.
            target.put(alias, certInfo);
        }
    }
}
