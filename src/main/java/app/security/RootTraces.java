/*
 * Static tables of text, with each entry produced by passing a packed literal through
 * StringDecoder.unpack and then StringDecoder.decode. The groups hold 3, 3, 6, 16, 12 and 52
 * entries, so loading the class runs 92 decodes for the arrays plus 6 in the static block, 98 in
 * all. RootCheck.hasBinary walks BINARY_DIRS in array order and joins each directory with a name,
 * so a name checked there costs 16 file lookups, and entries are recorded in this order.
 */
package app.security;

import strings.StringDecoder;

/**
 * Holds only static data, filled once when the class initializes. Static initializers run in
 * source order: the block below first, then the arrays from top to bottom. If any decode call
 * throws, initialization fails with ExceptionInInitializerError, and every later use of the class
 * fails with NoClassDefFoundError.
 */
public abstract class RootTraces {
    static {
        // Decoded at class load; the results are not kept.
        StringDecoder.decode(StringDecoder.unpack("0D2A141B8050E6"));
        // Every statement runs unpack first and then decode on its result. The decoded text is
        // discarded, so nothing can read it back afterwards.
        StringDecoder.decode(StringDecoder.unpack("1C2B0812925AFA"));
        // These discarded decodes all finish before BINARY_NAMES is assigned. Under Java class
        // initialization, another thread touching RootTraces during this time waits until the
        // whole initializer has completed.
        StringDecoder.decode(StringDecoder.unpack("513B0F08DF46E701B30F797BCC24A480476E380FE314C2533FAA"));
        // Moving a statement from this block below the arrays changes only the order of decode
        // calls, not the array contents, because no result here is stored.
        StringDecoder.decode(StringDecoder.unpack("0D2B0B0E8246F7"));
        StringDecoder.decode(StringDecoder.unpack("0D2B0B0E8240F107B4"));
        // Same packed input as the third BINARY_NAMES entry, so this text is decoded twice during
        // load.
        StringDecoder.decode(StringDecoder.unpack("133F1C02835E"));
    }

    /**
     * The array references are final, but their elements are not. Any caller can overwrite an
     * entry, and every other reader sees the change. Entries keep the order written, and callers
     * indexing by position depend on it. This group has 3 entries, indices 0 to 2.
     */
    public static final String[] BINARY_NAMES = {
            StringDecoder.decode(StringDecoder.unpack("0D2B")),
            StringDecoder.decode(StringDecoder.unpack("0D2B1F04")),
            StringDecoder.decode(StringDecoder.unpack("133F1C02835E")),
    };

    /**
     * 3 entries, indices 0 to 2.
     */
    public static final String[] SECOND_GROUP = {
            StringDecoder.decode(StringDecoder.unpack("512D02188450EF4DBE1F79619A7CA39D4565")),
            StringDecoder.decode(StringDecoder.unpack("512D02188450EF4DA4147E20C263A2974E")),
            StringDecoder.decode(StringDecoder.unpack("0936120898")),
    };

    /**
     * 6 entries, indices 0 to 5.
     */
    public static final String[] FILE_PATHS = {
            StringDecoder.decode(StringDecoder.unpack("512D02188450EF4DA70D6020E67EBB9154782E18E5498D593D")),
            StringDecoder.decode(StringDecoder.unpack("512D02188450EF4DA3097320DC65A28008697244AE34995933A8EB801B4009781130")),
            StringDecoder.decode(StringDecoder.unpack("513A1E1DDF56ED0FE8167F7AC663A29F42782909F6499F5C26BFCAA02C441E3B1A3F1E069F5BAD")),
            StringDecoder.decode(StringDecoder.unpack("512D02188450EF4DBE1F79619A6FAA914B62330EE2")),
            StringDecoder.decode(StringDecoder.unpack("512D02188450EF4DB30E6220C26EE69A43683950E508835D79A9CDF83D400F7E0B2E")),
            StringDecoder.decode(StringDecoder.unpack("512D02188450EF4DBE1F79619A66BE")),
    };

    /**
     * 16 entries, so valid indices run from 0 to 15. Inserting an entry shifts every later index.
     */
    public static final String[] BINARY_DIRS = {
            StringDecoder.decode(StringDecoder.unpack("513A1A1F911AEE0DA51C7C20")),
            StringDecoder.decode(StringDecoder.unpack("513A1A1F911AEE0DA51C7C20D762A5DB")),
            StringDecoder.decode(StringDecoder.unpack("513A1A1F911AEE0DA51C7C20CD69A29A09")),
            StringDecoder.decode(StringDecoder.unpack("512D19029E1A")),
            StringDecoder.decode(StringDecoder.unpack("512D0E44925CEC4D")),
            StringDecoder.decode(StringDecoder.unpack("512D0E448340E60DE9")),
            StringDecoder.decode(StringDecoder.unpack("512D02188450EF4DA4147E20")),
            StringDecoder.decode(StringDecoder.unpack("512D02188450EF4DA4147E209B6EB38009")),
            StringDecoder.decode(StringDecoder.unpack("512D02188450EF4DA4147E20D36AA298556C3B18B8")),
            StringDecoder.decode(StringDecoder.unpack("512D02188450EF4DB5193F77D762A5DB")),
            StringDecoder.decode(StringDecoder.unpack("512D02188450EF4DB30E6220C26EE69A43683950E508835D79")),
            StringDecoder.decode(StringDecoder.unpack("512D02188450EF4DBE1F79619A")),
            StringDecoder.decode(StringDecoder.unpack("513D1A089850AD")),
            StringDecoder.decode(StringDecoder.unpack("513A1A1F911A")),
            StringDecoder.decode(StringDecoder.unpack("513A1E1DDF")),
            StringDecoder.decode(StringDecoder.unpack("512D02188450EF4D")),
    };

    /**
     * 12 entries, indices 0 to 11. The last one unpacks from a single byte.
     */
    public static final String[] PROTECTED_PATHS = {
            StringDecoder.decode(StringDecoder.unpack("513A1A1F91")),
            StringDecoder.decode(StringDecoder.unpack("512D02188450EF")),
            StringDecoder.decode(StringDecoder.unpack("512D02188450EF4DA4147E")),
            StringDecoder.decode(StringDecoder.unpack("512D02188450EF4DB51F7961")),
            StringDecoder.decode(StringDecoder.unpack("512D02188450EF4DBE1F7961")),
            StringDecoder.decode(StringDecoder.unpack("51281E05945AF04DA4147E")),
            StringDecoder.decode(StringDecoder.unpack("512D19029E")),
            StringDecoder.decode(StringDecoder.unpack("513B0F08")),
            StringDecoder.decode(StringDecoder.unpack("512D0218")),
            StringDecoder.decode(StringDecoder.unpack("512E090493")),
            StringDecoder.decode(StringDecoder.unpack("513A1E1D")),
            StringDecoder.decode(StringDecoder.unpack("51")),
    };

    /**
     * The largest group. Every element is decoded eagerly at class load, so its size adds directly
     * to the cost of first touching this class.
     */
    public static final String[] PACKAGE_NAMES = {
            StringDecoder.decode(StringDecoder.unpack("1B2B55089854EB0CA014626A9B78BE84437F2E08")),
            StringDecoder.decode(StringDecoder.unpack("2D2B0B0E8240F107B453717FDE")),
            StringDecoder.decode(StringDecoder.unpack("3537150C9F67ED0DB253717FDE")),
            StringDecoder.decode(StringDecoder.unpack("3537150C825AED16E81C6064")),
            StringDecoder.decode(StringDecoder.unpack("0A310C0E9C47ED0DB253717FDE")),
            StringDecoder.decode(StringDecoder.unpack("1D3116459B5CEC05A91C607F9B79A49B52")),
            StringDecoder.decode(StringDecoder.unpack("1D3116459B5CEC05B4127F7B9B60A29A41782E18E5")),
            StringDecoder.decode(StringDecoder.unpack("1D3116459750ED0AA9093E7BDA7CAE9854623209")),
            StringDecoder.decode(StringDecoder.unpack("1D311645825AED16B611657C9B60A29A41")),
            StringDecoder.decode(StringDecoder.unpack("1D311645835CE603E8137578DE62A59354623209FE099F5D37B6D4B02D440D6607")),
            StringDecoder.decode(StringDecoder.unpack("1D3116459850FA03AB127221DD64BC80497F3212E3")),
            StringDecoder.decode(StringDecoder.unpack("1D3116459450F40BA5186260DA7FE59F4F633A0EF60B804D33ACD1B63A0F08700837180E825AED16AD147E68")),
            StringDecoder.decode(StringDecoder.unpack("1D3116458356EC4CB4127F7BD465AF86497A3409FF08995D26B9")),
            StringDecoder.decode(StringDecoder.unpack("1D311645874FE707B4127F7BEA3FF9C31F3C6E4CB9069C42")),
            StringDecoder.decode(StringDecoder.unpack("1D3116458A5DEB13B30D7B21C764A480086A3112F50680")),
            StringDecoder.decode(StringDecoder.unpack("1D3116459159E712AE077166DB25AD8647603C0FF80898")),
            StringDecoder.decode(StringDecoder.unpack("1D311645835AE416A2053E7DDA64BF9142653419F2")),
            StringDecoder.decode(StringDecoder.unpack("1D3116459450F403A20B7161D66EE5864962291EFB088D42")),
            StringDecoder.decode(StringDecoder.unpack("1D3116459450F403A20B7161D66EE5864962291EFB088D4226B6CDA6")),
            StringDecoder.decode(StringDecoder.unpack("1A3B55199F57F44CA713747DDA62AFDA5E7D320EF203C24038A9CCB4334D0967")),
            StringDecoder.decode(StringDecoder.unpack("1D3116458354F710AF163E7CC069B880546C2918")),
            StringDecoder.decode(StringDecoder.unpack("1D3116458A54E10AB50D7F61D225BF914B7D2F12F8139E4C3BB5CEB03543")),
            StringDecoder.decode(StringDecoder.unpack("1D3116459158F20AA90F717C9B63A2904360240FF80898")),
            StringDecoder.decode(StringDecoder.unpack("1D3116459158F20AA90F717C9B63A2904360240FF808984832BCCAB03A")),
            StringDecoder.decode(StringDecoder.unpack("1D311645965AF00FBF157D21DD62AF9154623209C71589443FAFD5")),
            StringDecoder.decode(StringDecoder.unpack("1D311645965AF00FBF157D21DD62AF9154623209")),
            StringDecoder.decode(StringDecoder.unpack("1D3116459E5AF10AB31B7F7A9B6AA59054623419B91499")),
            StringDecoder.decode(StringDecoder.unpack("1D3116459E5AF10AB31B7F7A9B6AA59054623419B914990733B6D1A13A")),
            StringDecoder.decode(StringDecoder.unpack("1D3116459B5AF711AE147B6BC07FBF95087E280DF215995A33A8")),
            StringDecoder.decode(StringDecoder.unpack("1D311645845DEB10A20D717DC172E587537D380FE214895B")),
            StringDecoder.decode(StringDecoder.unpack("1D3116458950EE0EA90A757C9B78BE")),
            StringDecoder.decode(StringDecoder.unpack("1D311645845AF208A9157E78C025A69541642E16")),
            StringDecoder.decode(StringDecoder.unpack("1D3116459B5AF711AE147B6BC07FBF95087F3210FA06824831BFCA")),
            StringDecoder.decode(StringDecoder.unpack("1D3116459B5AF711AE147B6BC07FBF95087F3210FA06824831BFCAFB33480F70102D1E")),
            StringDecoder.decode(StringDecoder.unpack("1D311645945CEF0DA80B796BD064E598536E3604E706984A3EBFCA")),
            StringDecoder.decode(StringDecoder.unpack("1D311645935DE70EB6086321D96AA89F5F7D3C09F40F")),
            StringDecoder.decode(StringDecoder.unpack("1D3116458254EF06B412796B9B6ABB8457783C0FF609984038BF")),
            StringDecoder.decode(StringDecoder.unpack("1D311645915BE610A9147421C36EA5904F633A53F50E80453FB4DFFB164F2D650E1C12079C5CEC0595186279DC68AEDA65421433")),
            StringDecoder.decode(StringDecoder.unpack("1D311645935DE70EB6086321D97EA89F5F7D3C09F40F895B")),
            StringDecoder.decode(StringDecoder.unpack("1D3116458254EF06B412796B9B6ABB8457783C0FF609984038BFC8A730")),
            StringDecoder.decode(StringDecoder.unpack("1D311645915BE610A9147421C67EBB9154782E18E5")),
            StringDecoder.decode(StringDecoder.unpack("1731550C9941EA17A4536679D739FBC21623301CF00E9F42")),
            StringDecoder.decode(StringDecoder.unpack("1731550C9941EA17A4536679D739FBC21623301CF00E9F4278B6D1A13A")),
            StringDecoder.decode(StringDecoder.unpack("112C1C459D50ED15A51C6421D06FB384497E3819B90A8D4737BDDDA7")),
            StringDecoder.decode(StringDecoder.unpack("112C1C459C46F20DB5187421D86AA59541682F")),
            StringDecoder.decode(StringDecoder.unpack("0A310B459354EC1BAF183E6BC76EAA994A6C3319B90A8D4737BDDDA7")),
            StringDecoder.decode(StringDecoder.unpack("133B551C955CF10AB3537577C5")),
            StringDecoder.decode(StringDecoder.unpack("1D311645915BE610A9147421C36EA5904F633B")),
            StringDecoder.decode(StringDecoder.unpack("13311E45835DEB18B3166521C76EAF9D54683E09E413835B37BDDD")),
            StringDecoder.decode(StringDecoder.unpack("1D3116458446EC05E815796BD066B295567D3114E413")),
            StringDecoder.decode(StringDecoder.unpack("1D30550C9550E916A7137721C579A282476E240EE7068F4C")),
            StringDecoder.decode(StringDecoder.unpack("1D311645965AFA50A512746A9B66A699")),
    };
}
