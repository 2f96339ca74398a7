package aaa.temp.fakecode;

/**
 * This file holds one section of a larger class. It keeps the integer field
 * and a run of methods that each add a fixed constant to that field.
 */
public class fakecode {

    /**
     * Starts at 0 and changes only by the addN methods shown here, so its value is 0 plus the
     * constants of every call made so far. Java int addition wraps silently at 32 bits and never
     * throws. The largest constant is 8468, so about 253,600 calls to add8468 can reach
     * Integer.MAX_VALUE (2147483647) from 0. The smallest is 8004, so about 268,300 calls to
     * add8004 do the same.
     */
    private int s = 0;

    /**
     * Each addN method adds exactly the constant in its own name and returns nothing. For example,
     * add8004 then add8012 from 0 leaves 16016. Wrapping addition is commutative and associative,
     * so the final value depends only on which methods ran and how often, not on their order. If s
     * is 2147482647, one more add8004 gives 2147490651, which wraps to -2147476645. No method here
     * checks for or reports that wrap.
     */
    public void add8004() {
        // This compound assignment is a separate read, add and write with no lock. If two threads
        // call these methods on one instance at the same time, one addition can be lost. Callers
        // that share an instance must synchronize around the calls themselves.
        s += 8004;
    }

    /**
     * The first methods alternate between two runs, 8004 to 8011 and 8012 to 8019. Declaration
     * order in a Java class has no effect on behaviour, so this layout changes nothing at run
     * time. A search for a given constant should go by name rather than position.
     */
    public void add8012() {
        s += 8012;
    }

    public void add8005() {
        s += 8005;
    }

    public void add8013() {
        s += 8013;
    }

    public void add8006() {
        s += 8006;
    }

    public void add8014() {
        s += 8014;
    }

    public void add8007() {
        s += 8007;
    }

    public void add8015() {
        s += 8015;
    }

    public void add8008() {
        s += 8008;
    }

    public void add8016() {
        s += 8016;
    }

    public void add8009() {
        s += 8009;
    }

    public void add8017() {
        s += 8017;
    }

    public void add8010() {
        s += 8010;
    }

    public void add8018() {
        s += 8018;
    }

    public void add8011() {
        s += 8011;
    }

    public void add8019() {
        s += 8019;
    }

    /**
     * From add8020 on, the constants rise by one per method, in step with their declarations.
     * Together with the alternating block above, every integer from 8004 to 8468 has exactly one
     * method, 465 in all.
     */
    public void add8020() {
        s += 8020;
    }

    public void add8021() {
        s += 8021;
    }

    public void add8022() {
        s += 8022;
    }

    public void add8023() {
        s += 8023;
    }

    public void add8024() {
        s += 8024;
    }

    public void add8025() {
        s += 8025;
    }

    public void add8026() {
        s += 8026;
    }

    public void add8027() {
        s += 8027;
    }

    public void add8028() {
        s += 8028;
    }

    public void add8029() {
        s += 8029;
    }

    public void add8030() {
        s += 8030;
    }

    public void add8031() {
        s += 8031;
    }

    public void add8032() {
        s += 8032;
    }

    public void add8033() {
        s += 8033;
    }

    public void add8034() {
        s += 8034;
    }

    public void add8035() {
        s += 8035;
    }

    public void add8036() {
        s += 8036;
    }

    public void add8037() {
        s += 8037;
    }

    public void add8038() {
        s += 8038;
    }

    public void add8039() {
        s += 8039;
    }

    public void add8040() {
        s += 8040;
    }

    public void add8041() {
        s += 8041;
    }

    public void add8042() {
        s += 8042;
    }

    public void add8043() {
        s += 8043;
    }

    public void add8044() {
        s += 8044;
    }

    public void add8045() {
        s += 8045;
    }

    public void add8046() {
        s += 8046;
    }

    public void add8047() {
        s += 8047;
    }

    public void add8048() {
        s += 8048;
    }

    public void add8049() {
        s += 8049;
    }

    public void add8050() {
        s += 8050;
    }

    public void add8051() {
        s += 8051;
    }

    public void add8052() {
        s += 8052;
    }

    public void add8053() {
        s += 8053;
    }

    public void add8054() {
        s += 8054;
    }

    public void add8055() {
        s += 8055;
    }

    public void add8056() {
        s += 8056;
    }

    public void add8057() {
        s += 8057;
    }

    public void add8058() {
        s += 8058;
    }

    public void add8059() {
        s += 8059;
    }

    public void add8060() {
        s += 8060;
    }

    public void add8061() {
        s += 8061;
    }

    public void add8062() {
        s += 8062;
    }

    public void add8063() {
        s += 8063;
    }

    public void add8064() {
        s += 8064;
    }

    public void add8065() {
        s += 8065;
    }

    public void add8066() {
        s += 8066;
    }

    public void add8067() {
        s += 8067;
    }

    public void add8068() {
        s += 8068;
    }

    public void add8069() {
        s += 8069;
    }

    public void add8070() {
        s += 8070;
    }

    public void add8071() {
        s += 8071;
    }

    public void add8072() {
        s += 8072;
    }

    public void add8073() {
        s += 8073;
    }

    public void add8074() {
        s += 8074;
    }

    public void add8075() {
        s += 8075;
    }

    public void add8076() {
        s += 8076;
    }

    public void add8077() {
        s += 8077;
    }

    public void add8078() {
        s += 8078;
    }

    public void add8079() {
        s += 8079;
    }

    public void add8080() {
        s += 8080;
    }

    public void add8081() {
        s += 8081;
    }

    public void add8082() {
        s += 8082;
    }

    public void add8083() {
        s += 8083;
    }

    public void add8084() {
        s += 8084;
    }

    public void add8085() {
        s += 8085;
    }

    public void add8086() {
        s += 8086;
    }

    public void add8087() {
        s += 8087;
    }

    public void add8088() {
        s += 8088;
    }

    public void add8089() {
        s += 8089;
    }

    public void add8090() {
        s += 8090;
    }

    public void add8091() {
        s += 8091;
    }

    public void add8092() {
        s += 8092;
    }

    public void add8093() {
        s += 8093;
    }

    public void add8094() {
        s += 8094;
    }

    public void add8095() {
        s += 8095;
    }

    public void add8096() {
        s += 8096;
    }

    public void add8097() {
        s += 8097;
    }

    public void add8098() {
        s += 8098;
    }

    public void add8099() {
        s += 8099;
    }

    public void add8100() {
        s += 8100;
    }

    public void add8101() {
        s += 8101;
    }

    public void add8102() {
        s += 8102;
    }

    public void add8103() {
        s += 8103;
    }

    public void add8104() {
        s += 8104;
    }

    public void add8105() {
        s += 8105;
    }

    public void add8106() {
        s += 8106;
    }

    public void add8107() {
        s += 8107;
    }

    public void add8108() {
        s += 8108;
    }

    public void add8109() {
        s += 8109;
    }

    public void add8110() {
        s += 8110;
    }

    public void add8111() {
        s += 8111;
    }

    public void add8112() {
        s += 8112;
    }

    public void add8113() {
        s += 8113;
    }

    public void add8114() {
        s += 8114;
    }

    public void add8115() {
        s += 8115;
    }

    public void add8116() {
        s += 8116;
    }

    public void add8117() {
        s += 8117;
    }

    public void add8118() {
        s += 8118;
    }

    public void add8119() {
        s += 8119;
    }

    public void add8120() {
        s += 8120;
    }

    public void add8121() {
        s += 8121;
    }

    public void add8122() {
        s += 8122;
    }

    public void add8123() {
        s += 8123;
    }

    public void add8124() {
        s += 8124;
    }

    public void add8125() {
        s += 8125;
    }

    public void add8126() {
        s += 8126;
    }

    public void add8127() {
        s += 8127;
    }

    public void add8128() {
        s += 8128;
    }

    public void add8129() {
        s += 8129;
    }

    public void add8130() {
        s += 8130;
    }

    public void add8131() {
        s += 8131;
    }

    public void add8132() {
        s += 8132;
    }

    public void add8133() {
        s += 8133;
    }

    public void add8134() {
        s += 8134;
    }

    public void add8135() {
        s += 8135;
    }

    public void add8136() {
        s += 8136;
    }

    public void add8137() {
        s += 8137;
    }

    public void add8138() {
        s += 8138;
    }

    public void add8139() {
        s += 8139;
    }

    public void add8140() {
        s += 8140;
    }

    public void add8141() {
        s += 8141;
    }

    public void add8142() {
        s += 8142;
    }

    public void add8143() {
        s += 8143;
    }

    public void add8144() {
        s += 8144;
    }

    public void add8145() {
        s += 8145;
    }

    public void add8146() {
        s += 8146;
    }

    public void add8147() {
        s += 8147;
    }

    public void add8148() {
        s += 8148;
    }

    public void add8149() {
        s += 8149;
    }

    public void add8150() {
        s += 8150;
    }

    public void add8151() {
        s += 8151;
    }

    public void add8152() {
        s += 8152;
    }

    public void add8153() {
        s += 8153;
    }

    public void add8154() {
        s += 8154;
    }

    public void add8155() {
        s += 8155;
    }

    public void add8156() {
        s += 8156;
    }

    public void add8157() {
        s += 8157;
    }

    public void add8158() {
        s += 8158;
    }

    public void add8159() {
        s += 8159;
    }

    public void add8160() {
        s += 8160;
    }

    public void add8161() {
        s += 8161;
    }

    public void add8162() {
        s += 8162;
    }

    public void add8163() {
        s += 8163;
    }

    public void add8164() {
        s += 8164;
    }

    public void add8165() {
        s += 8165;
    }

    public void add8166() {
        s += 8166;
    }

    public void add8167() {
        s += 8167;
    }

    public void add8168() {
        s += 8168;
    }

    public void add8169() {
        s += 8169;
    }

    public void add8170() {
        s += 8170;
    }

    public void add8171() {
        s += 8171;
    }

    public void add8172() {
        s += 8172;
    }

    public void add8173() {
        s += 8173;
    }

    public void add8174() {
        s += 8174;
    }

    public void add8175() {
        s += 8175;
    }

    public void add8176() {
        s += 8176;
    }

    public void add8177() {
        s += 8177;
    }

    public void add8178() {
        s += 8178;
    }

    public void add8179() {
        s += 8179;
    }

    public void add8180() {
        s += 8180;
    }

    public void add8181() {
        s += 8181;
    }

    public void add8182() {
        s += 8182;
    }

    public void add8183() {
        s += 8183;
    }

    public void add8184() {
        s += 8184;
    }

    public void add8185() {
        s += 8185;
    }

    public void add8186() {
        s += 8186;
    }

    public void add8187() {
        s += 8187;
    }

    public void add8188() {
        s += 8188;
    }

    public void add8189() {
        s += 8189;
    }

    public void add8190() {
        s += 8190;
    }

    public void add8191() {
        s += 8191;
    }

    public void add8192() {
        s += 8192;
    }

    public void add8193() {
        s += 8193;
    }

    public void add8194() {
        s += 8194;
    }

    public void add8195() {
        s += 8195;
    }

    public void add8196() {
        s += 8196;
    }

    public void add8197() {
        s += 8197;
    }

    public void add8198() {
        s += 8198;
    }

    public void add8199() {
        s += 8199;
    }

    public void add8200() {
        s += 8200;
    }

    public void add8201() {
        s += 8201;
    }

    public void add8202() {
        s += 8202;
    }

    public void add8203() {
        s += 8203;
    }

    public void add8204() {
        s += 8204;
    }

    public void add8205() {
        s += 8205;
    }

    public void add8206() {
        s += 8206;
    }

    public void add8207() {
        s += 8207;
    }

    public void add8208() {
        s += 8208;
    }

    public void add8209() {
        s += 8209;
    }

    public void add8210() {
        s += 8210;
    }

    public void add8211() {
        s += 8211;
    }

    public void add8212() {
        s += 8212;
    }

    public void add8213() {
        s += 8213;
    }

    public void add8214() {
        s += 8214;
    }

    public void add8215() {
        s += 8215;
    }

    public void add8216() {
        s += 8216;
    }

    public void add8217() {
        s += 8217;
    }

    public void add8218() {
        s += 8218;
    }

    public void add8219() {
        s += 8219;
    }

    public void add8220() {
        s += 8220;
    }

    public void add8221() {
        s += 8221;
    }

    public void add8222() {
        s += 8222;
    }

    public void add8223() {
        s += 8223;
    }

    public void add8224() {
        s += 8224;
    }

    public void add8225() {
        s += 8225;
    }

    public void add8226() {
        s += 8226;
    }

    public void add8227() {
        s += 8227;
    }

    public void add8228() {
        s += 8228;
    }

    public void add8229() {
        s += 8229;
    }

    public void add8230() {
        s += 8230;
    }

    public void add8231() {
        s += 8231;
    }

    public void add8232() {
        s += 8232;
    }

    public void add8233() {
        s += 8233;
    }

    public void add8234() {
        s += 8234;
    }

    public void add8235() {
        s += 8235;
    }

    public void add8236() {
        s += 8236;
    }

    public void add8237() {
        s += 8237;
    }

    public void add8238() {
        s += 8238;
    }

    public void add8239() {
        s += 8239;
    }

    public void add8240() {
        s += 8240;
    }

    public void add8241() {
        s += 8241;
    }

    public void add8242() {
        s += 8242;
    }

    public void add8243() {
        s += 8243;
    }

    public void add8244() {
        s += 8244;
    }

    public void add8245() {
        s += 8245;
    }

    public void add8246() {
        s += 8246;
    }

    public void add8247() {
        s += 8247;
    }

    public void add8248() {
        s += 8248;
    }

    public void add8249() {
        s += 8249;
    }

    public void add8250() {
        s += 8250;
    }

    public void add8251() {
        s += 8251;
    }

    public void add8252() {
        s += 8252;
    }

    public void add8253() {
        s += 8253;
    }

    public void add8254() {
        s += 8254;
    }

    public void add8255() {
        s += 8255;
    }

    public void add8256() {
        s += 8256;
    }

    public void add8257() {
        s += 8257;
    }

    public void add8258() {
        s += 8258;
    }

    public void add8259() {
        s += 8259;
    }

    public void add8260() {
        s += 8260;
    }

    public void add8261() {
        s += 8261;
    }

    public void add8262() {
        s += 8262;
    }

    public void add8263() {
        s += 8263;
    }

    public void add8264() {
        s += 8264;
    }

    public void add8265() {
        s += 8265;
    }

    public void add8266() {
        s += 8266;
    }

    public void add8267() {
        s += 8267;
    }

    public void add8268() {
        s += 8268;
    }

    public void add8269() {
        s += 8269;
    }

    public void add8270() {
        s += 8270;
    }

    public void add8271() {
        s += 8271;
    }

    public void add8272() {
        s += 8272;
    }

    public void add8273() {
        s += 8273;
    }

    public void add8274() {
        s += 8274;
    }

    public void add8275() {
        s += 8275;
    }

    public void add8276() {
        s += 8276;
    }

    public void add8277() {
        s += 8277;
    }

    public void add8278() {
        s += 8278;
    }

    public void add8279() {
        s += 8279;
    }

    public void add8280() {
        s += 8280;
    }

    public void add8281() {
        s += 8281;
    }

    public void add8282() {
        s += 8282;
    }

    public void add8283() {
        s += 8283;
    }

    public void add8284() {
        s += 8284;
    }

    public void add8285() {
        s += 8285;
    }

    public void add8286() {
        s += 8286;
    }

    public void add8287() {
        s += 8287;
    }

    public void add8288() {
        s += 8288;
    }

    public void add8289() {
        s += 8289;
    }

    public void add8290() {
        s += 8290;
    }

    public void add8291() {
        s += 8291;
    }

    public void add8292() {
        s += 8292;
    }

    public void add8293() {
        s += 8293;
    }

    public void add8294() {
        s += 8294;
    }

    public void add8295() {
        s += 8295;
    }

    public void add8296() {
        s += 8296;
    }

    public void add8297() {
        s += 8297;
    }

    public void add8298() {
        s += 8298;
    }

    public void add8299() {
        s += 8299;
    }

    public void add8300() {
        s += 8300;
    }

    public void add8301() {
        s += 8301;
    }

    public void add8302() {
        s += 8302;
    }

    public void add8303() {
        s += 8303;
    }

    public void add8304() {
        s += 8304;
    }

    public void add8305() {
        s += 8305;
    }

    public void add8306() {
        s += 8306;
    }

    public void add8307() {
        s += 8307;
    }

    public void add8308() {
        s += 8308;
    }

    public void add8309() {
        s += 8309;
    }

    public void add8310() {
        s += 8310;
    }

    public void add8311() {
        s += 8311;
    }

    public void add8312() {
        s += 8312;
    }

    public void add8313() {
        s += 8313;
    }

    public void add8314() {
        s += 8314;
    }

    public void add8315() {
        s += 8315;
    }

    public void add8316() {
        s += 8316;
    }

    public void add8317() {
        s += 8317;
    }

    public void add8318() {
        s += 8318;
    }

    public void add8319() {
        s += 8319;
    }

    public void add8320() {
        s += 8320;
    }

    public void add8321() {
        s += 8321;
    }

    public void add8322() {
        s += 8322;
    }

    public void add8323() {
        s += 8323;
    }

    public void add8324() {
        s += 8324;
    }

    public void add8325() {
        s += 8325;
    }

    public void add8326() {
        s += 8326;
    }

    public void add8327() {
        s += 8327;
    }

    public void add8328() {
        s += 8328;
    }

    public void add8329() {
        s += 8329;
    }

    public void add8330() {
        s += 8330;
    }

    public void add8331() {
        s += 8331;
    }

    public void add8332() {
        s += 8332;
    }

    public void add8333() {
        s += 8333;
    }

    public void add8334() {
        s += 8334;
    }

    public void add8335() {
        s += 8335;
    }

    public void add8336() {
        s += 8336;
    }

    public void add8337() {
        s += 8337;
    }

    public void add8338() {
        s += 8338;
    }

    public void add8339() {
        s += 8339;
    }

    public void add8340() {
        s += 8340;
    }

    public void add8341() {
        s += 8341;
    }

    public void add8342() {
        s += 8342;
    }

    public void add8343() {
        s += 8343;
    }

    public void add8344() {
        s += 8344;
    }

    public void add8345() {
        s += 8345;
    }

    public void add8346() {
        s += 8346;
    }

    public void add8347() {
        s += 8347;
    }

    public void add8348() {
        s += 8348;
    }

    public void add8349() {
        s += 8349;
    }

    public void add8350() {
        s += 8350;
    }

    public void add8351() {
        s += 8351;
    }

    public void add8352() {
        s += 8352;
    }

    public void add8353() {
        s += 8353;
    }

    public void add8354() {
        s += 8354;
    }

    public void add8355() {
        s += 8355;
    }

    public void add8356() {
        s += 8356;
    }

    public void add8357() {
        s += 8357;
    }

    public void add8358() {
        s += 8358;
    }

    public void add8359() {
        s += 8359;
    }

    public void add8360() {
        s += 8360;
    }

    public void add8361() {
        s += 8361;
    }

    public void add8362() {
        s += 8362;
    }

    public void add8363() {
        s += 8363;
    }

    public void add8364() {
        s += 8364;
    }

    public void add8365() {
        s += 8365;
    }

    public void add8366() {
        s += 8366;
    }

    public void add8367() {
        s += 8367;
    }

    public void add8368() {
        s += 8368;
    }

    public void add8369() {
        s += 8369;
    }

    public void add8370() {
        s += 8370;
    }

    public void add8371() {
        s += 8371;
    }

    public void add8372() {
        s += 8372;
    }

    public void add8373() {
        s += 8373;
    }

    public void add8374() {
        s += 8374;
    }

    public void add8375() {
        s += 8375;
    }

    public void add8376() {
        s += 8376;
    }

    public void add8377() {
        s += 8377;
    }

    public void add8378() {
        s += 8378;
    }

    public void add8379() {
        s += 8379;
    }

    public void add8380() {
        s += 8380;
    }

    public void add8381() {
        s += 8381;
    }

    public void add8382() {
        s += 8382;
    }

    public void add8383() {
        s += 8383;
    }

    public void add8384() {
        s += 8384;
    }

    public void add8385() {
        s += 8385;
    }

    public void add8386() {
        s += 8386;
    }

    public void add8387() {
        s += 8387;
    }

    public void add8388() {
        s += 8388;
    }

    public void add8389() {
        s += 8389;
    }

    public void add8390() {
        s += 8390;
    }

    public void add8391() {
        s += 8391;
    }

    public void add8392() {
        s += 8392;
    }

    public void add8393() {
        s += 8393;
    }

    public void add8394() {
        s += 8394;
    }

    public void add8395() {
        s += 8395;
    }

    public void add8396() {
        s += 8396;
    }

    public void add8397() {
        s += 8397;
    }

    public void add8398() {
        s += 8398;
    }

    public void add8399() {
        s += 8399;
    }

    public void add8400() {
        s += 8400;
    }

    public void add8401() {
        s += 8401;
    }

    public void add8402() {
        s += 8402;
    }

    public void add8403() {
        s += 8403;
    }

    public void add8404() {
        s += 8404;
    }

    public void add8405() {
        s += 8405;
    }

    public void add8406() {
        s += 8406;
    }

    public void add8407() {
        s += 8407;
    }

    public void add8408() {
        s += 8408;
    }

    public void add8409() {
        s += 8409;
    }

    public void add8410() {
        s += 8410;
    }

    public void add8411() {
        s += 8411;
    }

    public void add8412() {
        s += 8412;
    }

    public void add8413() {
        s += 8413;
    }

    public void add8414() {
        s += 8414;
    }

    public void add8415() {
        s += 8415;
    }

    public void add8416() {
        s += 8416;
    }

    public void add8417() {
        s += 8417;
    }

    public void add8418() {
        s += 8418;
    }

    public void add8419() {
        s += 8419;
    }

    public void add8420() {
        s += 8420;
    }

    public void add8421() {
        s += 8421;
    }

    public void add8422() {
        s += 8422;
    }

    public void add8423() {
        s += 8423;
    }

    public void add8424() {
        s += 8424;
    }

    public void add8425() {
        s += 8425;
    }

    public void add8426() {
        s += 8426;
    }

    public void add8427() {
        s += 8427;
    }

    public void add8428() {
        s += 8428;
    }

    public void add8429() {
        s += 8429;
    }

    public void add8430() {
        s += 8430;
    }

    public void add8431() {
        s += 8431;
    }

    public void add8432() {
        s += 8432;
    }

    public void add8433() {
        s += 8433;
    }

    public void add8434() {
        s += 8434;
    }

    public void add8435() {
        s += 8435;
    }

    public void add8436() {
        s += 8436;
    }

    public void add8437() {
        s += 8437;
    }

    public void add8438() {
        s += 8438;
    }

    public void add8439() {
        s += 8439;
    }

    public void add8440() {
        s += 8440;
    }

    public void add8441() {
        s += 8441;
    }

    public void add8442() {
        s += 8442;
    }

    public void add8443() {
        s += 8443;
    }

    public void add8444() {
        s += 8444;
    }

    public void add8445() {
        s += 8445;
    }

    public void add8446() {
        s += 8446;
    }

    public void add8447() {
        s += 8447;
    }

    public void add8448() {
        s += 8448;
    }

    public void add8449() {
        s += 8449;
    }

    public void add8450() {
        s += 8450;
    }

    public void add8451() {
        s += 8451;
    }

    public void add8452() {
        s += 8452;
    }

    public void add8453() {
        s += 8453;
    }

    public void add8454() {
        s += 8454;
    }

    public void add8455() {
        s += 8455;
    }

    public void add8456() {
        s += 8456;
    }

    public void add8457() {
        s += 8457;
    }

    public void add8458() {
        s += 8458;
    }

    public void add8459() {
        s += 8459;
    }

    public void add8460() {
        s += 8460;
    }

    public void add8461() {
        s += 8461;
    }

    public void add8462() {
        s += 8462;
    }

    public void add8463() {
        s += 8463;
    }

    public void add8464() {
        s += 8464;
    }

    public void add8465() {
        s += 8465;
    }

    public void add8466() {
        s += 8466;
    }

    public void add8467() {
        s += 8467;
    }

    /**
     * This is the last and largest constant in the run. A single call raises s by 8468, which is
     * 464 more than add8004.
     */
    public void add8468() {
        s += 8468;
    }

}
