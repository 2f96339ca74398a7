package aaa.temp.fakecode;

// A private running total and a series of methods that each add a fixed amount to that total.
public class fakecode {
    /**
     * The total starts at zero for each new instance. Each method below adds only its own fixed
     * constant, so the value at any moment is the sum of the amounts of all calls so far, wrapped
     * into the int range. Wrapped int addition is still commutative and associative, so the final
     * total depends only on which methods ran and how often, not on their order.
     */
    private int s = 0;
    /**
     * Adds zero, so a call leaves the total unchanged, though it still reads and writes the field
     * like every other method here.
     */
    public void add0() {
        s = s + 0;
    }

    /**
     * Every addN method has this same shape: the amount is the int literal in its body, and here
     * that literal equals the number in the method name.
     */
    public void add1() {
        // This is a separate read, add and write of the field, not one atomic step. If one
        // instance is shared between threads, callers must hold a common lock around these calls,
        // or two concurrent calls can both read the same old total and one amount is lost.
        s = s + 1;
    }

    public void add2() {
        s = s + 2;
    }

    public void add3() {
        s = s + 3;
    }

    public void add4() {
        s = s + 4;
    }

    public void add5() {
        s = s + 5;
    }

    public void add6() {
        s = s + 6;
    }

    public void add7() {
        s = s + 7;
    }

    public void add8() {
        s = s + 8;
    }

    public void add9() {
        s = s + 9;
    }

    public void add10() {
        s = s + 10;
    }

    public void add11() {
        s = s + 11;
    }

    public void add12() {
        s = s + 12;
    }

    public void add13() {
        s = s + 13;
    }

    public void add14() {
        s = s + 14;
    }

    public void add15() {
        s = s + 15;
    }

    public void add16() {
        s = s + 16;
    }

    public void add17() {
        s = s + 17;
    }

    public void add18() {
        s = s + 18;
    }

    public void add19() {
        s = s + 19;
    }

    public void add20() {
        s = s + 20;
    }

    public void add21() {
        s = s + 21;
    }

    public void add22() {
        s = s + 22;
    }

    public void add23() {
        s = s + 23;
    }

    public void add24() {
        s = s + 24;
    }

    public void add25() {
        s = s + 25;
    }

    public void add26() {
        s = s + 26;
    }

    public void add27() {
        s = s + 27;
    }

    public void add28() {
        s = s + 28;
    }

    public void add29() {
        s = s + 29;
    }

    public void add30() {
        s = s + 30;
    }

    public void add31() {
        s = s + 31;
    }

    public void add32() {
        s = s + 32;
    }

    public void add33() {
        s = s + 33;
    }

    public void add34() {
        s = s + 34;
    }

    public void add35() {
        s = s + 35;
    }

    public void add36() {
        s = s + 36;
    }

    public void add37() {
        s = s + 37;
    }

    public void add38() {
        s = s + 38;
    }

    public void add39() {
        s = s + 39;
    }

    public void add40() {
        s = s + 40;
    }

    public void add41() {
        s = s + 41;
    }

    public void add42() {
        s = s + 42;
    }

    public void add43() {
        s = s + 43;
    }

    public void add44() {
        s = s + 44;
    }

    public void add45() {
        s = s + 45;
    }

    public void add46() {
        s = s + 46;
    }

    public void add47() {
        s = s + 47;
    }

    public void add48() {
        s = s + 48;
    }

    public void add49() {
        s = s + 49;
    }

    public void add50() {
        s = s + 50;
    }

    public void add51() {
        s = s + 51;
    }

    public void add52() {
        s = s + 52;
    }

    public void add53() {
        s = s + 53;
    }

    public void add54() {
        s = s + 54;
    }

    public void add55() {
        s = s + 55;
    }

    public void add56() {
        s = s + 56;
    }

    public void add57() {
        s = s + 57;
    }

    public void add58() {
        s = s + 58;
    }

    public void add59() {
        s = s + 59;
    }

    public void add60() {
        s = s + 60;
    }

    public void add61() {
        s = s + 61;
    }

    public void add62() {
        s = s + 62;
    }

    public void add63() {
        s = s + 63;
    }

    public void add64() {
        s = s + 64;
    }

    public void add65() {
        s = s + 65;
    }

    public void add66() {
        s = s + 66;
    }

    public void add67() {
        s = s + 67;
    }

    public void add68() {
        s = s + 68;
    }

    public void add69() {
        s = s + 69;
    }

    public void add70() {
        s = s + 70;
    }

    public void add71() {
        s = s + 71;
    }

    public void add72() {
        s = s + 72;
    }

    public void add73() {
        s = s + 73;
    }

    public void add74() {
        s = s + 74;
    }

    public void add75() {
        s = s + 75;
    }

    public void add76() {
        s = s + 76;
    }

    public void add77() {
        s = s + 77;
    }

    public void add78() {
        s = s + 78;
    }

    public void add79() {
        s = s + 79;
    }

    public void add80() {
        s = s + 80;
    }

    public void add81() {
        s = s + 81;
    }

    public void add82() {
        s = s + 82;
    }

    public void add83() {
        s = s + 83;
    }

    public void add84() {
        s = s + 84;
    }

    public void add85() {
        s = s + 85;
    }

    public void add86() {
        s = s + 86;
    }

    public void add87() {
        s = s + 87;
    }

    public void add88() {
        s = s + 88;
    }

    public void add89() {
        s = s + 89;
    }

    public void add90() {
        s = s + 90;
    }

    public void add91() {
        s = s + 91;
    }

    public void add92() {
        s = s + 92;
    }

    public void add93() {
        s = s + 93;
    }

    public void add94() {
        s = s + 94;
    }

    public void add95() {
        s = s + 95;
    }

    public void add96() {
        s = s + 96;
    }

    public void add97() {
        s = s + 97;
    }

    public void add98() {
        s = s + 98;
    }

    public void add99() {
        s = s + 99;
    }

    public void add100() {
        // Java int addition wraps silently instead of throwing. For example, from a total of
        // 2,147,483,600 this call gives 2,147,483,700, which is past Integer.MAX_VALUE
        // (2,147,483,647), so the stored total becomes -2,147,483,596.
        s = s + 100;
    }

    public void add101() {
        s = s + 101;
    }

    public void add102() {
        s = s + 102;
    }

    public void add103() {
        s = s + 103;
    }

    public void add104() {
        s = s + 104;
    }

    public void add105() {
        s = s + 105;
    }

    public void add106() {
        s = s + 106;
    }

    public void add107() {
        s = s + 107;
    }

    public void add108() {
        s = s + 108;
    }

    public void add109() {
        s = s + 109;
    }

    public void add110() {
        s = s + 110;
    }

    public void add111() {
        s = s + 111;
    }

    public void add112() {
        s = s + 112;
    }

    public void add113() {
        s = s + 113;
    }

    public void add114() {
        s = s + 114;
    }

    public void add115() {
        s = s + 115;
    }

    public void add116() {
        s = s + 116;
    }

    public void add117() {
        s = s + 117;
    }

    public void add118() {
        s = s + 118;
    }

    public void add119() {
        s = s + 119;
    }

    public void add120() {
        s = s + 120;
    }

    public void add121() {
        s = s + 121;
    }

    public void add122() {
        s = s + 122;
    }

    public void add123() {
        s = s + 123;
    }

    public void add124() {
        s = s + 124;
    }

    public void add125() {
        s = s + 125;
    }

    public void add126() {
        s = s + 126;
    }

    public void add127() {
        s = s + 127;
    }

    public void add128() {
        s = s + 128;
    }

    public void add129() {
        s = s + 129;
    }

    public void add130() {
        s = s + 130;
    }

    public void add131() {
        s = s + 131;
    }

    public void add132() {
        s = s + 132;
    }

    public void add133() {
        s = s + 133;
    }

    public void add134() {
        s = s + 134;
    }

    public void add135() {
        s = s + 135;
    }

    public void add136() {
        s = s + 136;
    }

    public void add137() {
        s = s + 137;
    }

    public void add138() {
        s = s + 138;
    }

    public void add139() {
        s = s + 139;
    }

    public void add140() {
        s = s + 140;
    }

    public void add141() {
        s = s + 141;
    }

    public void add142() {
        s = s + 142;
    }

    public void add143() {
        s = s + 143;
    }

    public void add144() {
        s = s + 144;
    }

    public void add145() {
        s = s + 145;
    }

    public void add146() {
        s = s + 146;
    }

    public void add147() {
        s = s + 147;
    }

    public void add148() {
        s = s + 148;
    }

    public void add149() {
        s = s + 149;
    }

    public void add150() {
        s = s + 150;
    }

    public void add151() {
        s = s + 151;
    }

    public void add152() {
        s = s + 152;
    }

    public void add153() {
        s = s + 153;
    }

    public void add154() {
        s = s + 154;
    }

    public void add155() {
        s = s + 155;
    }

    public void add156() {
        s = s + 156;
    }

    public void add157() {
        s = s + 157;
    }

    public void add158() {
        s = s + 158;
    }

    public void add159() {
        s = s + 159;
    }

    public void add160() {
        s = s + 160;
    }

    public void add161() {
        s = s + 161;
    }

    public void add162() {
        s = s + 162;
    }

    public void add163() {
        s = s + 163;
    }

    public void add164() {
        s = s + 164;
    }

    public void add165() {
        s = s + 165;
    }

    public void add166() {
        s = s + 166;
    }

    public void add167() {
        s = s + 167;
    }

    public void add168() {
        s = s + 168;
    }

    public void add169() {
        s = s + 169;
    }

    public void add170() {
        s = s + 170;
    }

    public void add171() {
        s = s + 171;
    }

    public void add172() {
        s = s + 172;
    }

    public void add173() {
        s = s + 173;
    }

    public void add174() {
        s = s + 174;
    }

    public void add175() {
        s = s + 175;
    }

    public void add176() {
        s = s + 176;
    }

    public void add177() {
        s = s + 177;
    }

    public void add178() {
        s = s + 178;
    }

    public void add179() {
        s = s + 179;
    }

    public void add180() {
        s = s + 180;
    }

    public void add181() {
        s = s + 181;
    }

    public void add182() {
        s = s + 182;
    }

    public void add183() {
        s = s + 183;
    }

    public void add184() {
        s = s + 184;
    }

    public void add185() {
        s = s + 185;
    }

    public void add186() {
        s = s + 186;
    }

    public void add187() {
        s = s + 187;
    }

    public void add188() {
        s = s + 188;
    }

    public void add189() {
        s = s + 189;
    }

    public void add190() {
        s = s + 190;
    }

    public void add191() {
        s = s + 191;
    }

    public void add192() {
        s = s + 192;
    }

    public void add193() {
        s = s + 193;
    }

    public void add194() {
        s = s + 194;
    }

    public void add195() {
        s = s + 195;
    }

    public void add196() {
        s = s + 196;
    }

    public void add197() {
        s = s + 197;
    }

    public void add198() {
        s = s + 198;
    }

    public void add199() {
        s = s + 199;
    }

    public void add200() {
        s = s + 200;
    }

    public void add201() {
        s = s + 201;
    }

    public void add202() {
        s = s + 202;
    }

    public void add203() {
        s = s + 203;
    }

    public void add204() {
        s = s + 204;
    }

    public void add205() {
        s = s + 205;
    }

    public void add206() {
        s = s + 206;
    }

    public void add207() {
        s = s + 207;
    }

    public void add208() {
        s = s + 208;
    }

    public void add209() {
        s = s + 209;
    }

    public void add210() {
        s = s + 210;
    }

    public void add211() {
        s = s + 211;
    }

    public void add212() {
        s = s + 212;
    }

    public void add213() {
        s = s + 213;
    }

    public void add214() {
        s = s + 214;
    }

    public void add215() {
        s = s + 215;
    }

    public void add216() {
        s = s + 216;
    }

    public void add217() {
        s = s + 217;
    }

    public void add218() {
        s = s + 218;
    }

    public void add219() {
        s = s + 219;
    }

    public void add220() {
        s = s + 220;
    }

    public void add221() {
        s = s + 221;
    }

    public void add222() {
        s = s + 222;
    }

    public void add223() {
        s = s + 223;
    }

    public void add224() {
        s = s + 224;
    }

    public void add225() {
        s = s + 225;
    }

    public void add226() {
        s = s + 226;
    }

    public void add227() {
        s = s + 227;
    }

    public void add228() {
        s = s + 228;
    }

    public void add229() {
        s = s + 229;
    }

    public void add230() {
        s = s + 230;
    }

    public void add231() {
        s = s + 231;
    }

    public void add232() {
        s = s + 232;
    }

    public void add233() {
        s = s + 233;
    }

    public void add234() {
        s = s + 234;
    }

    public void add235() {
        s = s + 235;
    }

    public void add236() {
        s = s + 236;
    }

    public void add237() {
        s = s + 237;
    }

    public void add238() {
        s = s + 238;
    }

    public void add239() {
        s = s + 239;
    }

    public void add240() {
        s = s + 240;
    }

    public void add241() {
        s = s + 241;
    }

    public void add242() {
        s = s + 242;
    }

    public void add243() {
        s = s + 243;
    }

    public void add244() {
        s = s + 244;
    }

    public void add245() {
        s = s + 245;
    }

    public void add246() {
        s = s + 246;
    }

    public void add247() {
        s = s + 247;
    }

    public void add248() {
        s = s + 248;
    }

    public void add249() {
        s = s + 249;
    }

    public void add250() {
        s = s + 250;
    }

    public void add251() {
        s = s + 251;
    }

    public void add252() {
        s = s + 252;
    }

    public void add253() {
        s = s + 253;
    }

    public void add254() {
        s = s + 254;
    }

    /**
     * All amounts in these methods are zero or positive. So these methods can make the total
     * negative only by wrapping past the int maximum, and a negative total after such calls means
     * at least one wrap has happened.
     */
    public void add255() {
        s = s + 255;
    }

    public void add256() {
        s = s + 256;
    }

    public void add257() {
        s = s + 257;
    }

    public void add258() {
        s = s + 258;
    }

    public void add259() {
        s = s + 259;
    }

    public void add260() {
        s = s + 260;
    }

    public void add261() {
        s = s + 261;
    }

    public void add262() {
        s = s + 262;
    }

    public void add263() {
        s = s + 263;
    }

    public void add264() {
        s = s + 264;
    }

    public void add265() {
        s = s + 265;
    }

    public void add266() {
        s = s + 266;
    }

    public void add267() {
        s = s + 267;
    }

    public void add268() {
        s = s + 268;
    }

    public void add269() {
        s = s + 269;
    }

    public void add270() {
        s = s + 270;
    }

    public void add271() {
        s = s + 271;
    }

    public void add272() {
        s = s + 272;
    }

    public void add273() {
        s = s + 273;
    }

    public void add274() {
        s = s + 274;
    }

    public void add275() {
        s = s + 275;
    }

    public void add276() {
        s = s + 276;
    }

    public void add277() {
        s = s + 277;
    }

    public void add278() {
        s = s + 278;
    }

    public void add279() {
        s = s + 279;
    }

    public void add280() {
        s = s + 280;
    }

    public void add281() {
        s = s + 281;
    }

    public void add282() {
        s = s + 282;
    }

    public void add283() {
        s = s + 283;
    }

    public void add284() {
        s = s + 284;
    }

    public void add285() {
        s = s + 285;
    }

    public void add286() {
        s = s + 286;
    }

    public void add287() {
        s = s + 287;
    }

    public void add288() {
        s = s + 288;
    }

    public void add289() {
        s = s + 289;
    }

    public void add290() {
        s = s + 290;
    }

    public void add291() {
        s = s + 291;
    }

    public void add292() {
        s = s + 292;
    }

    public void add293() {
        s = s + 293;
    }

    public void add294() {
        s = s + 294;
    }

    public void add295() {
        s = s + 295;
    }

    public void add296() {
        s = s + 296;
    }

    public void add297() {
        s = s + 297;
    }

    public void add298() {
        s = s + 298;
    }

    public void add299() {
        s = s + 299;
    }

    public void add300() {
        s = s + 300;
    }

    public void add301() {
        s = s + 301;
    }

    public void add302() {
        s = s + 302;
    }

    public void add303() {
        s = s + 303;
    }

    public void add304() {
        s = s + 304;
    }

    public void add305() {
        s = s + 305;
    }

    public void add306() {
        s = s + 306;
    }

    public void add307() {
        s = s + 307;
    }

    public void add308() {
        s = s + 308;
    }

    public void add309() {
        s = s + 309;
    }

    public void add310() {
        s = s + 310;
    }

    public void add311() {
        s = s + 311;
    }

    public void add312() {
        s = s + 312;
    }

    public void add313() {
        s = s + 313;
    }

    public void add314() {
        s = s + 314;
    }

    public void add315() {
        s = s + 315;
    }

    public void add316() {
        s = s + 316;
    }

    public void add317() {
        s = s + 317;
    }

    public void add318() {
        s = s + 318;
    }

    public void add319() {
        s = s + 319;
    }

    public void add320() {
        s = s + 320;
    }

    public void add321() {
        s = s + 321;
    }

    public void add322() {
        s = s + 322;
    }

    public void add323() {
        s = s + 323;
    }

    public void add324() {
        s = s + 324;
    }

    public void add325() {
        s = s + 325;
    }

    public void add326() {
        s = s + 326;
    }

    public void add327() {
        s = s + 327;
    }

    public void add328() {
        s = s + 328;
    }

    public void add329() {
        s = s + 329;
    }

    public void add330() {
        s = s + 330;
    }

    public void add331() {
        s = s + 331;
    }

    public void add332() {
        s = s + 332;
    }

    public void add333() {
        s = s + 333;
    }

    public void add334() {
        s = s + 334;
    }

    public void add335() {
        s = s + 335;
    }

    public void add336() {
        s = s + 336;
    }

    public void add337() {
        s = s + 337;
    }

    public void add338() {
        s = s + 338;
    }

    public void add339() {
        s = s + 339;
    }

    public void add340() {
        s = s + 340;
    }

    public void add341() {
        s = s + 341;
    }

    public void add342() {
        s = s + 342;
    }

    public void add343() {
        s = s + 343;
    }

    public void add344() {
        s = s + 344;
    }

    public void add345() {
        s = s + 345;
    }

    public void add346() {
        s = s + 346;
    }

    public void add347() {
        s = s + 347;
    }

    public void add348() {
        s = s + 348;
    }

    public void add349() {
        s = s + 349;
    }

    public void add350() {
        s = s + 350;
    }

    public void add351() {
        s = s + 351;
    }

    public void add352() {
        s = s + 352;
    }

    public void add353() {
        s = s + 353;
    }

    public void add354() {
        s = s + 354;
    }

    public void add355() {
        s = s + 355;
    }

    public void add356() {
        s = s + 356;
    }

    public void add357() {
        s = s + 357;
    }

    public void add358() {
        s = s + 358;
    }

    public void add359() {
        s = s + 359;
    }

    public void add360() {
        s = s + 360;
    }

    public void add361() {
        s = s + 361;
    }

    public void add362() {
        s = s + 362;
    }

    public void add363() {
        s = s + 363;
    }

    public void add364() {
        s = s + 364;
    }

    public void add365() {
        s = s + 365;
    }

    public void add366() {
        s = s + 366;
    }

    public void add367() {
        s = s + 367;
    }

    public void add368() {
        s = s + 368;
    }

    public void add369() {
        s = s + 369;
    }

    public void add370() {
        s = s + 370;
    }

    public void add371() {
        s = s + 371;
    }

    public void add372() {
        s = s + 372;
    }

    public void add373() {
        s = s + 373;
    }

    public void add374() {
        s = s + 374;
    }

    public void add375() {
        s = s + 375;
    }

    public void add376() {
        s = s + 376;
    }

    public void add377() {
        s = s + 377;
    }

    public void add378() {
        s = s + 378;
    }

    public void add379() {
        s = s + 379;
    }

    public void add380() {
        s = s + 380;
    }

    public void add381() {
        s = s + 381;
    }

    public void add382() {
        s = s + 382;
    }

    public void add383() {
        s = s + 383;
    }

    public void add384() {
        s = s + 384;
    }

    public void add385() {
        s = s + 385;
    }

    public void add386() {
        s = s + 386;
    }

    public void add387() {
        s = s + 387;
    }

    public void add388() {
        s = s + 388;
    }

    public void add389() {
        s = s + 389;
    }

    public void add390() {
        s = s + 390;
    }

    public void add391() {
        s = s + 391;
    }

    public void add392() {
        s = s + 392;
    }

    public void add393() {
        s = s + 393;
    }

    public void add394() {
        s = s + 394;
    }

    public void add395() {
        s = s + 395;
    }

    public void add396() {
        s = s + 396;
    }

    public void add397() {
        s = s + 397;
    }

    public void add398() {
        s = s + 398;
    }

    public void add399() {
        s = s + 399;
    }

    public void add400() {
        s = s + 400;
    }

    public void add401() {
        s = s + 401;
    }

    public void add402() {
        s = s + 402;
    }

    public void add403() {
        s = s + 403;
    }

    public void add404() {
        s = s + 404;
    }

    public void add405() {
        s = s + 405;
    }

    public void add406() {
        s = s + 406;
    }

    public void add407() {
        s = s + 407;
    }

    public void add408() {
        s = s + 408;
    }

    public void add409() {
        s = s + 409;
    }

    public void add410() {
        s = s + 410;
    }

    public void add411() {
        s = s + 411;
    }

    public void add412() {
        s = s + 412;
    }

    public void add413() {
        s = s + 413;
    }

    public void add414() {
        s = s + 414;
    }

    public void add415() {
        s = s + 415;
    }

    public void add416() {
        s = s + 416;
    }

    public void add417() {
        s = s + 417;
    }

    public void add418() {
        s = s + 418;
    }

    public void add419() {
        s = s + 419;
    }

    public void add420() {
        s = s + 420;
    }

    public void add421() {
        s = s + 421;
    }

    public void add422() {
        s = s + 422;
    }

    public void add423() {
        s = s + 423;
    }

    public void add424() {
        s = s + 424;
    }

    public void add425() {
        s = s + 425;
    }

    public void add426() {
        s = s + 426;
    }

    public void add427() {
        s = s + 427;
    }

    public void add428() {
        s = s + 428;
    }

    public void add429() {
        s = s + 429;
    }

    public void add430() {
        s = s + 430;
    }

    public void add431() {
        s = s + 431;
    }

    public void add432() {
        s = s + 432;
    }

    public void add433() {
        s = s + 433;
    }

    public void add434() {
        s = s + 434;
    }

    public void add435() {
        s = s + 435;
    }

    public void add436() {
        s = s + 436;
    }

    public void add437() {
        s = s + 437;
    }

    public void add438() {
        s = s + 438;
    }

    public void add439() {
        s = s + 439;
    }

    public void add440() {
        s = s + 440;
    }

    public void add441() {
        s = s + 441;
    }

    public void add442() {
        s = s + 442;
    }

    public void add443() {
        s = s + 443;
    }

    public void add444() {
        s = s + 444;
    }

    public void add445() {
        s = s + 445;
    }

    public void add446() {
        s = s + 446;
    }

    public void add447() {
        s = s + 447;
    }

    public void add448() {
        s = s + 448;
    }

    public void add449() {
        s = s + 449;
    }

    public void add450() {
        s = s + 450;
    }

    public void add451() {
        s = s + 451;
    }

    public void add452() {
        s = s + 452;
    }

    public void add453() {
        s = s + 453;
    }

    public void add454() {
        s = s + 454;
    }

    public void add455() {
        s = s + 455;
    }

    public void add456() {
        s = s + 456;
    }

    public void add457() {
        s = s + 457;
    }

    public void add458() {
        s = s + 458;
    }

    public void add459() {
        s = s + 459;
    }

    public void add460() {
        s = s + 460;
    }

    public void add461() {
        s = s + 461;
    }

    public void add462() {
        s = s + 462;
    }

    public void add463() {
        s = s + 463;
    }

    public void add464() {
        s = s + 464;
    }

    public void add465() {
        s = s + 465;
    }

    public void add466() {
        s = s + 466;
    }

    public void add467() {
        s = s + 467;
    }

    public void add468() {
        s = s + 468;
    }

    public void add469() {
        s = s + 469;
    }

    public void add470() {
        s = s + 470;
    }

    public void add471() {
        s = s + 471;
    }

    public void add472() {
        s = s + 472;
    }

    public void add473() {
        s = s + 473;
    }

    public void add474() {
        s = s + 474;
    }

    public void add475() {
        s = s + 475;
    }

    public void add476() {
        s = s + 476;
    }

    public void add477() {
        s = s + 477;
    }

    public void add478() {
        s = s + 478;
    }

    public void add479() {
        s = s + 479;
    }

    public void add480() {
        s = s + 480;
    }

    public void add481() {
        s = s + 481;
    }

    public void add482() {
        s = s + 482;
    }

    public void add483() {
        s = s + 483;
    }

    public void add484() {
        s = s + 484;
    }

    public void add485() {
        s = s + 485;
    }

    public void add486() {
        s = s + 486;
    }

    public void add487() {
        s = s + 487;
    }

    public void add488() {
        s = s + 488;
    }

    public void add489() {
        s = s + 489;
    }

    public void add490() {
        s = s + 490;
    }

    public void add491() {
        s = s + 491;
    }

    public void add492() {
        s = s + 492;
    }

    public void add493() {
        s = s + 493;
    }

    public void add494() {
        s = s + 494;
    }

    public void add495() {
        s = s + 495;
    }

    public void add496() {
        s = s + 496;
    }

    public void add497() {
        s = s + 497;
    }

    public void add498() {
        s = s + 498;
    }

    public void add499() {
        s = s + 499;
    }

    public void add500() {
        s = s + 500;
    }

    public void add501() {
        s = s + 501;
    }

    public void add502() {
        s = s + 502;
    }

    public void add503() {
        s = s + 503;
    }

    public void add504() {
        s = s + 504;
    }

    public void add505() {
        s = s + 505;
    }

    public void add506() {
        s = s + 506;
    }

    public void add507() {
        s = s + 507;
    }

    public void add508() {
        s = s + 508;
    }

    public void add509() {
        s = s + 509;
    }

    public void add510() {
        s = s + 510;
    }

    public void add511() {
        s = s + 511;
    }

    public void add512() {
        s = s + 512;
    }

    public void add513() {
        s = s + 513;
    }

    public void add514() {
        s = s + 514;
    }

    /**
     * This is the largest fixed step in the class. Starting from zero, 4,169,871 calls bring the
     * total to 2,147,483,565. The next call passes the int limit and stores -2,147,483,216.
     */
    public void add515() {
        s = s + 515;
    }

}
