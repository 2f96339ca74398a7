package aaa.temp.fakecode;

/**
 * A group of methods that each add a fixed constant to a shared counter field.
 */
public class fakecode {
    /**
     * The field starts at 0 because Java gives int fields that default, and no initializer or
     * constructor here sets it. Every method only adds a positive constant, and none resets or
     * subtracts, so the value rises with each call until it passes Integer.MAX_VALUE
     * (2,147,483,647). At that point Java int addition wraps modulo 2^32 with no exception and the
     * value turns negative. Integer addition is commutative and associative even when it wraps, so
     * the final value depends only on how many times each method was called, not on the order of
     * the calls.
     */
    private int s;

    /**
     * This method adds the smallest constant in the class. Starting from zero, 152,856 calls reach
     * 2,147,473,944. The 152,857th call would give 2,147,487,993, which wraps to 2,147,487,993 −
     * 4,294,967,296 = −2,147,479,303. Put another way, any current value above 2,147,483,647 −
     * 14,049 = 2,147,469,598 wraps on this call.
     */
    public void add14049() {
        // The compound assignment reads the field, adds and writes back as separate steps, and
        // nothing here synchronizes it. If several threads call these methods on one instance, the
        // caller must supply locking, or one thread can overwrite another's addition and that
        // amount is lost.
        s += 14049;
    }

    /**
     * Each method adds exactly the number spelled in its name, and neighbouring methods differ by
     * one. For example, add14049 followed by add14050 from zero leaves 28,099. When adding,
     * removing or editing a method, keep the name and the constant matched, because callers choose
     * a method by the amount its name shows.
     */
    public void add14050() {
        s += 14050;
    }

    public void add14051() {
        s += 14051;
    }

    public void add14052() {
        s += 14052;
    }

    public void add14053() {
        s += 14053;
    }

    public void add14054() {
        s += 14054;
    }

    public void add14055() {
        s += 14055;
    }

    public void add14056() {
        s += 14056;
    }

    public void add14057() {
        s += 14057;
    }

    public void add14058() {
        s += 14058;
    }

    public void add14059() {
        s += 14059;
    }

    public void add14060() {
        s += 14060;
    }

    public void add14061() {
        s += 14061;
    }

    public void add14062() {
        s += 14062;
    }

    public void add14063() {
        s += 14063;
    }

    public void add14064() {
        s += 14064;
    }

    public void add14065() {
        s += 14065;
    }

    public void add14066() {
        s += 14066;
    }

    public void add14067() {
        s += 14067;
    }

    public void add14068() {
        s += 14068;
    }

    public void add14069() {
        s += 14069;
    }

    public void add14070() {
        s += 14070;
    }

    public void add14071() {
        s += 14071;
    }

    public void add14072() {
        s += 14072;
    }

    public void add14073() {
        s += 14073;
    }

    public void add14074() {
        s += 14074;
    }

    public void add14075() {
        s += 14075;
    }

    public void add14076() {
        s += 14076;
    }

    public void add14077() {
        s += 14077;
    }

    public void add14078() {
        s += 14078;
    }

    public void add14079() {
        s += 14079;
    }

    public void add14080() {
        s += 14080;
    }

    public void add14081() {
        s += 14081;
    }

    public void add14082() {
        s += 14082;
    }

    public void add14083() {
        s += 14083;
    }

    public void add14084() {
        s += 14084;
    }

    public void add14085() {
        s += 14085;
    }

    public void add14086() {
        s += 14086;
    }

    public void add14087() {
        s += 14087;
    }

    public void add14088() {
        s += 14088;
    }

    public void add14089() {
        s += 14089;
    }

    public void add14090() {
        s += 14090;
    }

    public void add14091() {
        s += 14091;
    }

    public void add14092() {
        s += 14092;
    }

    public void add14093() {
        s += 14093;
    }

    public void add14094() {
        s += 14094;
    }

    public void add14095() {
        s += 14095;
    }

    public void add14096() {
        s += 14096;
    }

    public void add14097() {
        s += 14097;
    }

    public void add14098() {
        s += 14098;
    }

    public void add14099() {
        s += 14099;
    }

    public void add14100() {
        s += 14100;
    }

    public void add14101() {
        s += 14101;
    }

    public void add14102() {
        s += 14102;
    }

    public void add14103() {
        s += 14103;
    }

    public void add14104() {
        s += 14104;
    }

    public void add14105() {
        s += 14105;
    }

    public void add14106() {
        s += 14106;
    }

    public void add14107() {
        s += 14107;
    }

    public void add14108() {
        s += 14108;
    }

    public void add14109() {
        s += 14109;
    }

    public void add14110() {
        s += 14110;
    }

    public void add14111() {
        s += 14111;
    }

    public void add14112() {
        s += 14112;
    }

    public void add14113() {
        s += 14113;
    }

    public void add14114() {
        s += 14114;
    }

    public void add14115() {
        s += 14115;
    }

    public void add14116() {
        s += 14116;
    }

    public void add14117() {
        s += 14117;
    }

    public void add14118() {
        s += 14118;
    }

    public void add14119() {
        s += 14119;
    }

    public void add14120() {
        s += 14120;
    }

    public void add14121() {
        s += 14121;
    }

    public void add14122() {
        s += 14122;
    }

    public void add14123() {
        s += 14123;
    }

    public void add14124() {
        s += 14124;
    }

    public void add14125() {
        s += 14125;
    }

    public void add14126() {
        s += 14126;
    }

    public void add14127() {
        s += 14127;
    }

    public void add14128() {
        s += 14128;
    }

    public void add14129() {
        s += 14129;
    }

    public void add14130() {
        s += 14130;
    }

    public void add14131() {
        s += 14131;
    }

    public void add14132() {
        s += 14132;
    }

    public void add14133() {
        s += 14133;
    }

    public void add14134() {
        s += 14134;
    }

    public void add14135() {
        s += 14135;
    }

    public void add14136() {
        s += 14136;
    }

    public void add14137() {
        s += 14137;
    }

    public void add14138() {
        s += 14138;
    }

    public void add14139() {
        s += 14139;
    }

    public void add14140() {
        s += 14140;
    }

    public void add14141() {
        s += 14141;
    }

    public void add14142() {
        s += 14142;
    }

    public void add14143() {
        s += 14143;
    }

    public void add14144() {
        s += 14144;
    }

    public void add14145() {
        s += 14145;
    }

    public void add14146() {
        s += 14146;
    }

    public void add14147() {
        s += 14147;
    }

    public void add14148() {
        s += 14148;
    }

    public void add14149() {
        s += 14149;
    }

    public void add14150() {
        s += 14150;
    }

    public void add14151() {
        s += 14151;
    }

    public void add14152() {
        s += 14152;
    }

    public void add14153() {
        s += 14153;
    }

    public void add14154() {
        s += 14154;
    }

    public void add14155() {
        s += 14155;
    }

    public void add14156() {
        s += 14156;
    }

    public void add14157() {
        s += 14157;
    }

    public void add14158() {
        s += 14158;
    }

    public void add14159() {
        s += 14159;
    }

    public void add14160() {
        s += 14160;
    }

    public void add14161() {
        s += 14161;
    }

    public void add14162() {
        s += 14162;
    }

    public void add14163() {
        s += 14163;
    }

    public void add14164() {
        s += 14164;
    }

    public void add14165() {
        s += 14165;
    }

    public void add14166() {
        s += 14166;
    }

    public void add14167() {
        s += 14167;
    }

    public void add14168() {
        s += 14168;
    }

    public void add14169() {
        s += 14169;
    }

    public void add14170() {
        s += 14170;
    }

    public void add14171() {
        s += 14171;
    }

    public void add14172() {
        s += 14172;
    }

    public void add14173() {
        s += 14173;
    }

    public void add14174() {
        s += 14174;
    }

    public void add14175() {
        s += 14175;
    }

    public void add14176() {
        s += 14176;
    }

    public void add14177() {
        s += 14177;
    }

    public void add14178() {
        s += 14178;
    }

    public void add14179() {
        s += 14179;
    }

    public void add14180() {
        s += 14180;
    }

    public void add14181() {
        s += 14181;
    }

    public void add14182() {
        s += 14182;
    }

    public void add14183() {
        s += 14183;
    }

    public void add14184() {
        s += 14184;
    }

    public void add14185() {
        s += 14185;
    }

    public void add14186() {
        s += 14186;
    }

    public void add14187() {
        s += 14187;
    }

    public void add14188() {
        s += 14188;
    }

    public void add14189() {
        s += 14189;
    }

    public void add14190() {
        s += 14190;
    }

    public void add14191() {
        s += 14191;
    }

    public void add14192() {
        s += 14192;
    }

    public void add14193() {
        s += 14193;
    }

    public void add14194() {
        s += 14194;
    }

    public void add14195() {
        s += 14195;
    }

    public void add14196() {
        s += 14196;
    }

    public void add14197() {
        s += 14197;
    }

    public void add14198() {
        s += 14198;
    }

    public void add14199() {
        s += 14199;
    }

    public void add14200() {
        s += 14200;
    }

    public void add14201() {
        s += 14201;
    }

    public void add14202() {
        s += 14202;
    }

    public void add14203() {
        s += 14203;
    }

    public void add14204() {
        s += 14204;
    }

    public void add14205() {
        s += 14205;
    }

    public void add14206() {
        s += 14206;
    }

    public void add14207() {
        s += 14207;
    }

    public void add14208() {
        s += 14208;
    }

    public void add14209() {
        s += 14209;
    }

    public void add14210() {
        s += 14210;
    }

    public void add14211() {
        s += 14211;
    }

    public void add14212() {
        s += 14212;
    }

    public void add14213() {
        s += 14213;
    }

    public void add14214() {
        s += 14214;
    }

    public void add14215() {
        s += 14215;
    }

    public void add14216() {
        s += 14216;
    }

    public void add14217() {
        s += 14217;
    }

    public void add14218() {
        s += 14218;
    }

    public void add14219() {
        s += 14219;
    }

    public void add14220() {
        s += 14220;
    }

    public void add14221() {
        s += 14221;
    }

    public void add14222() {
        s += 14222;
    }

    public void add14223() {
        s += 14223;
    }

    public void add14224() {
        s += 14224;
    }

    public void add14225() {
        s += 14225;
    }

    public void add14226() {
        s += 14226;
    }

    public void add14227() {
        s += 14227;
    }

    public void add14228() {
        s += 14228;
    }

    public void add14229() {
        s += 14229;
    }

    public void add14230() {
        s += 14230;
    }

    public void add14231() {
        s += 14231;
    }

    public void add14232() {
        s += 14232;
    }

    public void add14233() {
        s += 14233;
    }

    public void add14234() {
        s += 14234;
    }

    public void add14235() {
        s += 14235;
    }

    public void add14236() {
        s += 14236;
    }

    public void add14237() {
        s += 14237;
    }

    public void add14238() {
        s += 14238;
    }

    public void add14239() {
        s += 14239;
    }

    public void add14240() {
        s += 14240;
    }

    public void add14241() {
        s += 14241;
    }

    public void add14242() {
        s += 14242;
    }

    public void add14243() {
        s += 14243;
    }

    public void add14244() {
        s += 14244;
    }

    public void add14245() {
        s += 14245;
    }

    public void add14246() {
        s += 14246;
    }

    public void add14247() {
        s += 14247;
    }

    public void add14248() {
        s += 14248;
    }

    public void add14249() {
        s += 14249;
    }

    public void add14250() {
        s += 14250;
    }

    public void add14251() {
        s += 14251;
    }

    public void add14252() {
        s += 14252;
    }

    public void add14253() {
        s += 14253;
    }

    public void add14254() {
        s += 14254;
    }

    public void add14255() {
        s += 14255;
    }

    public void add14256() {
        s += 14256;
    }

    public void add14257() {
        s += 14257;
    }

    public void add14258() {
        s += 14258;
    }

    public void add14259() {
        s += 14259;
    }

    public void add14260() {
        s += 14260;
    }

    public void add14261() {
        s += 14261;
    }

    public void add14262() {
        s += 14262;
    }

    public void add14263() {
        s += 14263;
    }

    public void add14264() {
        s += 14264;
    }

    public void add14265() {
        s += 14265;
    }

    public void add14266() {
        s += 14266;
    }

    public void add14267() {
        s += 14267;
    }

    public void add14268() {
        s += 14268;
    }

    public void add14269() {
        s += 14269;
    }

    public void add14270() {
        s += 14270;
    }

    public void add14271() {
        s += 14271;
    }

    public void add14272() {
        s += 14272;
    }

    public void add14273() {
        s += 14273;
    }

    public void add14274() {
        s += 14274;
    }

    public void add14275() {
        s += 14275;
    }

    public void add14276() {
        s += 14276;
    }

    public void add14277() {
        s += 14277;
    }

    public void add14278() {
        s += 14278;
    }

    public void add14279() {
        s += 14279;
    }

    public void add14280() {
        s += 14280;
    }

    /**
     * This constant, 14,281, is the midpoint of the range 14,049 to 14,513. The range holds 465
     * methods, so calling every method once from zero gives 465 × 14,281 = 6,640,665. That total
     * is far below the int limit, so one full pass never wraps.
     */
    public void add14281() {
        s += 14281;
    }

    public void add14282() {
        s += 14282;
    }

    public void add14283() {
        s += 14283;
    }

    public void add14284() {
        s += 14284;
    }

    public void add14285() {
        s += 14285;
    }

    public void add14286() {
        s += 14286;
    }

    public void add14287() {
        s += 14287;
    }

    public void add14288() {
        s += 14288;
    }

    public void add14289() {
        s += 14289;
    }

    public void add14290() {
        s += 14290;
    }

    public void add14291() {
        s += 14291;
    }

    public void add14292() {
        s += 14292;
    }

    public void add14293() {
        s += 14293;
    }

    public void add14294() {
        s += 14294;
    }

    public void add14295() {
        s += 14295;
    }

    public void add14296() {
        s += 14296;
    }

    public void add14297() {
        s += 14297;
    }

    public void add14298() {
        s += 14298;
    }

    public void add14299() {
        s += 14299;
    }

    public void add14300() {
        s += 14300;
    }

    public void add14301() {
        s += 14301;
    }

    public void add14302() {
        s += 14302;
    }

    public void add14303() {
        s += 14303;
    }

    public void add14304() {
        s += 14304;
    }

    public void add14305() {
        s += 14305;
    }

    public void add14306() {
        s += 14306;
    }

    public void add14307() {
        s += 14307;
    }

    public void add14308() {
        s += 14308;
    }

    public void add14309() {
        s += 14309;
    }

    public void add14310() {
        s += 14310;
    }

    public void add14311() {
        s += 14311;
    }

    public void add14312() {
        s += 14312;
    }

    public void add14313() {
        s += 14313;
    }

    public void add14314() {
        s += 14314;
    }

    public void add14315() {
        s += 14315;
    }

    public void add14316() {
        s += 14316;
    }

    public void add14317() {
        s += 14317;
    }

    public void add14318() {
        s += 14318;
    }

    public void add14319() {
        s += 14319;
    }

    public void add14320() {
        s += 14320;
    }

    public void add14321() {
        s += 14321;
    }

    public void add14322() {
        s += 14322;
    }

    public void add14323() {
        s += 14323;
    }

    public void add14324() {
        s += 14324;
    }

    public void add14325() {
        s += 14325;
    }

    public void add14326() {
        s += 14326;
    }

    public void add14327() {
        s += 14327;
    }

    public void add14328() {
        s += 14328;
    }

    public void add14329() {
        s += 14329;
    }

    public void add14330() {
        s += 14330;
    }

    public void add14331() {
        s += 14331;
    }

    public void add14332() {
        s += 14332;
    }

    public void add14333() {
        s += 14333;
    }

    public void add14334() {
        s += 14334;
    }

    public void add14335() {
        s += 14335;
    }

    public void add14336() {
        s += 14336;
    }

    public void add14337() {
        s += 14337;
    }

    public void add14338() {
        s += 14338;
    }

    public void add14339() {
        s += 14339;
    }

    public void add14340() {
        s += 14340;
    }

    public void add14341() {
        s += 14341;
    }

    public void add14342() {
        s += 14342;
    }

    public void add14343() {
        s += 14343;
    }

    public void add14344() {
        s += 14344;
    }

    public void add14345() {
        s += 14345;
    }

    public void add14346() {
        s += 14346;
    }

    public void add14347() {
        s += 14347;
    }

    public void add14348() {
        s += 14348;
    }

    public void add14349() {
        s += 14349;
    }

    public void add14350() {
        s += 14350;
    }

    public void add14351() {
        s += 14351;
    }

    public void add14352() {
        s += 14352;
    }

    public void add14353() {
        s += 14353;
    }

    public void add14354() {
        s += 14354;
    }

    public void add14355() {
        s += 14355;
    }

    public void add14356() {
        s += 14356;
    }

    public void add14357() {
        s += 14357;
    }

    public void add14358() {
        s += 14358;
    }

    public void add14359() {
        s += 14359;
    }

    public void add14360() {
        s += 14360;
    }

    public void add14361() {
        s += 14361;
    }

    public void add14362() {
        s += 14362;
    }

    public void add14363() {
        s += 14363;
    }

    public void add14364() {
        s += 14364;
    }

    public void add14365() {
        s += 14365;
    }

    public void add14366() {
        s += 14366;
    }

    public void add14367() {
        s += 14367;
    }

    public void add14368() {
        s += 14368;
    }

    public void add14369() {
        s += 14369;
    }

    public void add14370() {
        s += 14370;
    }

    public void add14371() {
        s += 14371;
    }

    public void add14372() {
        s += 14372;
    }

    public void add14373() {
        s += 14373;
    }

    public void add14374() {
        s += 14374;
    }

    public void add14375() {
        s += 14375;
    }

    public void add14376() {
        s += 14376;
    }

    public void add14377() {
        s += 14377;
    }

    public void add14378() {
        s += 14378;
    }

    public void add14379() {
        s += 14379;
    }

    public void add14380() {
        s += 14380;
    }

    public void add14381() {
        s += 14381;
    }

    public void add14382() {
        s += 14382;
    }

    public void add14383() {
        s += 14383;
    }

    public void add14384() {
        s += 14384;
    }

    public void add14385() {
        s += 14385;
    }

    public void add14386() {
        s += 14386;
    }

    public void add14387() {
        s += 14387;
    }

    public void add14388() {
        s += 14388;
    }

    public void add14389() {
        s += 14389;
    }

    public void add14390() {
        s += 14390;
    }

    public void add14391() {
        s += 14391;
    }

    public void add14392() {
        s += 14392;
    }

    public void add14393() {
        s += 14393;
    }

    public void add14394() {
        s += 14394;
    }

    public void add14395() {
        s += 14395;
    }

    public void add14396() {
        s += 14396;
    }

    public void add14397() {
        s += 14397;
    }

    public void add14398() {
        s += 14398;
    }

    public void add14399() {
        s += 14399;
    }

    public void add14400() {
        s += 14400;
    }

    public void add14401() {
        s += 14401;
    }

    public void add14402() {
        s += 14402;
    }

    public void add14403() {
        s += 14403;
    }

    public void add14404() {
        s += 14404;
    }

    public void add14405() {
        s += 14405;
    }

    public void add14406() {
        s += 14406;
    }

    public void add14407() {
        s += 14407;
    }

    public void add14408() {
        s += 14408;
    }

    public void add14409() {
        s += 14409;
    }

    public void add14410() {
        s += 14410;
    }

    public void add14411() {
        s += 14411;
    }

    public void add14412() {
        s += 14412;
    }

    public void add14413() {
        s += 14413;
    }

    public void add14414() {
        s += 14414;
    }

    public void add14415() {
        s += 14415;
    }

    public void add14416() {
        s += 14416;
    }

    public void add14417() {
        s += 14417;
    }

    public void add14418() {
        s += 14418;
    }

    public void add14419() {
        s += 14419;
    }

    public void add14420() {
        s += 14420;
    }

    public void add14421() {
        s += 14421;
    }

    public void add14422() {
        s += 14422;
    }

    public void add14423() {
        s += 14423;
    }

    public void add14424() {
        s += 14424;
    }

    public void add14425() {
        s += 14425;
    }

    public void add14426() {
        s += 14426;
    }

    public void add14427() {
        s += 14427;
    }

    public void add14428() {
        s += 14428;
    }

    public void add14429() {
        s += 14429;
    }

    public void add14430() {
        s += 14430;
    }

    public void add14431() {
        s += 14431;
    }

    public void add14432() {
        s += 14432;
    }

    public void add14433() {
        s += 14433;
    }

    public void add14434() {
        s += 14434;
    }

    public void add14435() {
        s += 14435;
    }

    public void add14436() {
        s += 14436;
    }

    public void add14437() {
        s += 14437;
    }

    public void add14438() {
        s += 14438;
    }

    public void add14439() {
        s += 14439;
    }

    public void add14440() {
        s += 14440;
    }

    public void add14441() {
        s += 14441;
    }

    public void add14442() {
        s += 14442;
    }

    public void add14443() {
        s += 14443;
    }

    public void add14444() {
        s += 14444;
    }

    public void add14445() {
        s += 14445;
    }

    public void add14446() {
        s += 14446;
    }

    public void add14447() {
        s += 14447;
    }

    public void add14448() {
        s += 14448;
    }

    public void add14449() {
        s += 14449;
    }

    public void add14450() {
        s += 14450;
    }

    public void add14451() {
        s += 14451;
    }

    public void add14452() {
        s += 14452;
    }

    public void add14453() {
        s += 14453;
    }

    public void add14454() {
        s += 14454;
    }

    public void add14455() {
        s += 14455;
    }

    public void add14456() {
        s += 14456;
    }

    public void add14457() {
        s += 14457;
    }

    public void add14458() {
        s += 14458;
    }

    public void add14459() {
        s += 14459;
    }

    public void add14460() {
        s += 14460;
    }

    public void add14461() {
        s += 14461;
    }

    public void add14462() {
        s += 14462;
    }

    public void add14463() {
        s += 14463;
    }

    public void add14464() {
        s += 14464;
    }

    public void add14465() {
        s += 14465;
    }

    public void add14466() {
        s += 14466;
    }

    public void add14467() {
        s += 14467;
    }

    public void add14468() {
        s += 14468;
    }

    public void add14469() {
        s += 14469;
    }

    public void add14470() {
        s += 14470;
    }

    public void add14471() {
        s += 14471;
    }

    public void add14472() {
        s += 14472;
    }

    public void add14473() {
        s += 14473;
    }

    public void add14474() {
        s += 14474;
    }

    public void add14475() {
        s += 14475;
    }

    public void add14476() {
        s += 14476;
    }

    public void add14477() {
        s += 14477;
    }

    public void add14478() {
        s += 14478;
    }

    public void add14479() {
        s += 14479;
    }

    public void add14480() {
        s += 14480;
    }

    public void add14481() {
        s += 14481;
    }

    public void add14482() {
        s += 14482;
    }

    public void add14483() {
        s += 14483;
    }

    public void add14484() {
        s += 14484;
    }

    public void add14485() {
        s += 14485;
    }

    public void add14486() {
        s += 14486;
    }

    public void add14487() {
        s += 14487;
    }

    public void add14488() {
        s += 14488;
    }

    public void add14489() {
        s += 14489;
    }

    public void add14490() {
        s += 14490;
    }

    public void add14491() {
        s += 14491;
    }

    public void add14492() {
        s += 14492;
    }

    public void add14493() {
        s += 14493;
    }

    public void add14494() {
        s += 14494;
    }

    public void add14495() {
        s += 14495;
    }

    public void add14496() {
        s += 14496;
    }

    public void add14497() {
        s += 14497;
    }

    public void add14498() {
        s += 14498;
    }

    public void add14499() {
        s += 14499;
    }

    public void add14500() {
        s += 14500;
    }

    public void add14501() {
        s += 14501;
    }

    public void add14502() {
        s += 14502;
    }

    public void add14503() {
        s += 14503;
    }

    public void add14504() {
        s += 14504;
    }

    public void add14505() {
        s += 14505;
    }

    public void add14506() {
        s += 14506;
    }

    public void add14507() {
        s += 14507;
    }

    public void add14508() {
        s += 14508;
    }

    public void add14509() {
        s += 14509;
    }

    public void add14510() {
        s += 14510;
    }

    public void add14511() {
        s += 14511;
    }

    public void add14512() {
        s += 14512;
    }

    /**
     * This method adds the largest constant in the class, so it is the one that first pushes the
     * field past the int limit. Starting from zero, 147,969 calls reach 2,147,474,097. The
     * 147,970th call would give 2,147,488,610, which wraps to −2,147,478,686. Any current value
     * above 2,147,483,647 − 14,513 = 2,147,469,134 wraps on this call. Because it is the largest
     * step, a value at or below that bound can take any single call in the class without wrapping.
     */
    public void add14513() {
        s += 14513;
    }

}
