/*
 * Keeps one running int total per object and offers a long series of public no-argument methods,
 * each adding its own fixed non-negative constant to that total. Every method reads and writes the
 * same field s and nothing else, so the total after any series of calls is the sum of the
 * constants called, reduced into the signed 32-bit range. Java int addition wraps modulo
 * 4,294,967,296 and raises no exception, so a sum above 2,147,483,647 comes back as a negative
 * number. For the same reason, the order of calls never changes the final value. The steps fall
 * into runs of consecutive values: 0 to 515, 5,679 to 6,143, 8,004 to 8,468, 9,399 to 9,863,
 * 14,049 to 14,513, 15,444 to 16,373 and 19,164 to 19,628.
 */
package aaa.temp.fakecode;

// A private running total and a series of methods that each add a fixed amount to that total.
public class fakecode {
    /**
     * Holds the running total for this object and starts at zero, the same value an int field
     * would get by default. It is not static, so two objects keep separate totals. Being private,
     * it changes only through the methods below, and each of them reads it and writes back the
     * sum. Its range is −2,147,483,648 to 2,147,483,647. Because every step here is non-negative,
     * the only way out of that range is past the top, which wraps to the bottom.
     */
    private int s = 0;
    /**
     * Adds zero, so the total is the same after the call as before. From 41 it stays 41, and from
     * −2,147,483,648 it stays −2,147,483,648. It is the one step in this class that cannot carry
     * the total past the int limit, whatever the starting value.
     */
    public void add0() {
        s = s + 0;
    }

    /**
     * Adds one. Starting from zero, 2,147,483,647 calls reach exactly 2,147,483,647, the int
     * maximum, and the next call wraps the total to −2,147,483,648. From there another
     * 2,147,483,648 calls bring it back to zero, so a full cycle back to any starting value takes
     * 4,294,967,296 calls.
     */
    public void add1() {
        s = s + 1;
    }

    /**
     * Adding two keeps the parity of the total: an even value stays even and an odd one stays odd,
     * even across a wrap, because 4,294,967,296 is even. From zero, 1,073,741,823 calls reach
     * 2,147,483,646. The next gives 2,147,483,648, which is stored as −2,147,483,648. Two calls of
     * add1 leave the same total as one call here.
     */
    public void add2() {
        s = s + 2;
    }

    /**
     * From zero, 715,827,882 calls bring the total to 2,147,483,646. The next gives 2,147,483,649,
     * stored as 2,147,483,649 − 4,294,967,296 = −2,147,483,647. Any value above 2,147,483,644
     * wraps on this call.
     */
    public void add3() {
        s = s + 3;
    }

    /**
     * Adding four never changes the two lowest bits of the total. From zero, 536,870,911 calls
     * reach 2,147,483,644, and the next lands on 2,147,483,648, which wraps to exactly
     * −2,147,483,648. After 1,073,741,824 calls from zero the total is zero again.
     */
    public void add4() {
        s = s + 4;
    }

    /**
     * From zero, 429,496,729 calls reach 2,147,483,645. The next gives 2,147,483,650, stored as
     * −2,147,483,646. Any value above 2,147,483,642 wraps on this call.
     */
    public void add5() {
        s = s + 5;
    }

    /**
     * From zero, 357,913,941 calls reach 2,147,483,646, and the next gives 2,147,483,652, stored
     * as −2,147,483,644. One call here leaves the same total as add1 and add5 together, or three
     * calls of add2, wrap or not.
     */
    public void add6() {
        s = s + 6;
    }

    /**
     * From zero, 306,783,378 calls reach 2,147,483,646, and the next gives 2,147,483,653, stored
     * as −2,147,483,643. Since 7 is odd, each call flips the parity of the total. For the same
     * reason, calls from any start pass through all 4,294,967,296 int values before coming back to
     * it.
     */
    public void add7() {
        s = s + 7;
    }

    /**
     * Adding eight keeps the low three bits of the total. From zero, 268,435,455 calls reach
     * 2,147,483,640 and the next wraps to exactly −2,147,483,648. Any value above 2,147,483,639
     * wraps on this call.
     */
    public void add8() {
        s = s + 8;
    }

    /**
     * From zero, 238,609,294 calls reach 2,147,483,646. The next gives 2,147,483,655, stored as
     * −2,147,483,641. Any value above 2,147,483,638 wraps here.
     */
    public void add9() {
        s = s + 9;
    }

    /**
     * From zero, 214,748,364 calls reach 2,147,483,640, and the next gives 2,147,483,650, stored
     * as −2,147,483,646. Because 4,294,967,296 is not a multiple of 10, a total that was a
     * multiple of ten before the wrap is no longer one after it.
     */
    public void add10() {
        s = s + 10;
    }

    public void add11() {
        s = s + 11;
    }

    /**
     * From zero, 178,956,970 calls reach 2,147,483,640; the remaining gap to the maximum is 7,
     * smaller than the step. The next call gives 2,147,483,652, stored as −2,147,483,644.
     */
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

    /**
     * Adding sixteen keeps the low four bits of the total. From zero, 134,217,727 calls reach
     * 2,147,483,632 and the next wraps to exactly −2,147,483,648. After 268,435,456 calls from
     * zero the total is zero again.
     */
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

    /**
     * Leaves the same total as add1 called twenty times, or add10 called twice, because int
     * addition wraps the same way each time. From 2,147,483,640 this call gives 2,147,483,660,
     * stored as −2,147,483,636, and the twenty single steps land on that same value.
     */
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

    /**
     * From zero, 85,899,345 calls reach 2,147,483,625, and the next gives 2,147,483,650, stored as
     * −2,147,483,646. Any value above 2,147,483,622 wraps on this call.
     */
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

    /**
     * Adding 32 keeps the low five bits of the total. From zero, 67,108,863 calls reach
     * 2,147,483,616 and the next wraps to exactly −2,147,483,648.
     */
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

    /**
     * Any value above 2,147,483,610 wraps here; from 2,147,483,611 the sum is 2,147,483,648,
     * stored as −2,147,483,648, the lowest int. Because 37 is odd, repeated calls from any start
     * visit 4,294,967,296 distinct values before repeating.
     */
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

    /**
     * Any value above 2,147,483,597 wraps on this call. From 2,147,483,600 the sum 2,147,483,650
     * is stored as −2,147,483,646. From any negative total the call is exact: from −1 it gives 49.
     */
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

    /**
     * One call here and one call of add1, in either order, leave the same total as add64. Any
     * value above 2,147,483,584 wraps on this call.
     */
    public void add63() {
        s = s + 63;
    }

    /**
     * Adding 64 keeps the low six bits of the total. From zero, 33,554,431 calls reach
     * 2,147,483,584 and the next wraps to exactly −2,147,483,648. After 67,108,864 calls from zero
     * the total is back at zero.
     */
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

    /**
     * One call here followed by add1 leaves the same total as add100. From 2,147,483,548 this call
     * reaches exactly 2,147,483,647, while one more unit would wrap.
     */
    public void add99() {
        s = s + 99;
    }

    /**
     * From zero, 21,474,836 calls reach 2,147,483,600, and the next gives 2,147,483,700, stored as
     * −2,147,483,596. A negative total never wraps here, since from −1 it rises only to 99.
     */
    public void add100() {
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

    /**
     * Any value above 2,147,483,520 wraps on this call. From 2,147,483,521 the sum is
     * 2,147,483,648, stored as −2,147,483,648.
     */
    public void add127() {
        s = s + 127;
    }

    /**
     * Adding 128 keeps the low seven bits of the total. From zero, 16,777,215 calls reach
     * 2,147,483,520, the next wraps to −2,147,483,648, and 33,554,432 calls from zero return to
     * zero. One call here equals add64 twice, or add127 followed by add1.
     */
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

    /**
     * From zero, 14,316,557 calls reach 2,147,483,550, and the next gives 2,147,483,700, stored as
     * −2,147,483,596. Any value above 2,147,483,497 wraps on this call.
     */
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

    /**
     * Any value above 2,147,483,447 wraps here. From 2,147,483,500 the sum 2,147,483,700 is stored
     * as −2,147,483,596, the same value two calls of add100 would leave.
     */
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

    /**
     * From zero, 8,589,934 calls reach 2,147,483,500, and the next gives 2,147,483,750, stored as
     * −2,147,483,546. Any value above 2,147,483,397 wraps on this call.
     */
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
     * Adding 255 and then add1 leaves the same total as one add256. From 2,147,483,400 this call
     * alone reaches 2,147,483,655, stored as −2,147,483,641.
     */
    public void add255() {
        s = s + 255;
    }

    /**
     * Adding 256 leaves the low byte of the total unchanged. From zero, 8,388,607 calls reach
     * 2,147,483,392 and the next gives exactly −2,147,483,648. After 16,777,216 calls from zero
     * the total is zero again.
     */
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

    /**
     * From zero, 7,158,278 calls reach 2,147,483,400, and the next gives 2,147,483,700, stored as
     * −2,147,483,596. Any value above 2,147,483,347 wraps on this call.
     */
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

    /**
     * Any value above 2,147,483,314 wraps on a single call here. A wrapping call lands between
     * −2,147,483,648, reached from 2,147,483,315, and −2,147,483,316, reached from 2,147,483,647.
     * Every step k likewise sends a wrapped total into the lowest k values of the int range.
     */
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

    /**
     * From zero, 6,135,667 calls reach 2,147,483,450, and the next gives 2,147,483,800, stored as
     * −2,147,483,496. Any value above 2,147,483,297 wraps on this call.
     */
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

    /**
     * Any value above 2,147,483,247 wraps here. From zero, 5,368,709 calls reach 2,147,483,600,
     * and the next gives 2,147,484,000, stored as −2,147,483,296.
     */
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

    /**
     * From zero, 4,772,185 calls reach 2,147,483,250, and the next gives 2,147,483,700, stored as
     * −2,147,483,596. Any value above 2,147,483,197 wraps on this call.
     */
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

    /**
     * From zero, 4,294,967 calls reach 2,147,483,500, and the next gives 2,147,484,000, stored as
     * −2,147,483,296. Any value above 2,147,483,147 wraps on this call.
     */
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

    /**
     * One call here followed by add1 leaves the same total as add512. Any value above
     * 2,147,483,136 wraps on this call.
     */
    public void add511() {
        s = s + 511;
    }

    /**
     * Adding 512 keeps the low nine bits of the total. From zero, 4,194,303 calls reach
     * 2,147,483,136 and the next lands exactly on −2,147,483,648. After 8,388,608 calls from zero
     * the total is zero again.
     */
    public void add512() {
        s = s + 512;
    }

    /**
     * Any value above 2,147,483,134 wraps on this call. One call here and one call of add2, in
     * either order, leave the same total as add515.
     */
    public void add513() {
        s = s + 513;
    }

    /**
     * Any value above 2,147,483,133 wraps on this call. From zero, 4,177,983 calls reach
     * 2,147,483,262, and the next gives 2,147,483,776, stored as −2,147,483,520.
     */
    public void add514() {
        s = s + 514;
    }

    /**
     * This is the largest fixed step in this run. Starting from zero, 4,169,871 calls bring the
     * total to 2,147,483,565. The next call passes the int limit and stores -2,147,483,216.
     */
    public void add515() {
        // After that wrap, 4,169,871 more calls lift −2,147,483,216 back to 349, the first
        // non-negative value on the way up, since 515 × 4,169,871 = 2,147,483,565.
        s = s + 515;
    }

	/**
	 * Starts a run of steps in the thousands, so the total reaches the int limit after far fewer
	 * calls than with the steps above. From zero, 378,144 calls reach 2,147,479,776, and the next
	 * gives 2,147,485,455, stored as −2,147,481,841. Any value above 2,147,477,968 wraps on this
	 * call.
	 */
	public void add5679(){
		s = s + 5679;
	}

	/**
	 * One call here leaves the same total as add5679 followed by add1, whatever the start. From
	 * 2,147,480,000 the sum 2,147,485,680 is stored as −2,147,481,616.
	 */
	public void add5680(){
		s = s + 5680;
	}

	public void add5681(){
		s = s + 5681;
	}

	public void add5682(){
		s = s + 5682;
	}

	public void add5683(){
		s = s + 5683;
	}

	public void add5684(){
		s = s + 5684;
	}

	public void add5685(){
		s = s + 5685;
	}

	public void add5686(){
		s = s + 5686;
	}

	public void add5687(){
		s = s + 5687;
	}

	public void add5688(){
		s = s + 5688;
	}

	public void add5689(){
		s = s + 5689;
	}

	public void add5690(){
		s = s + 5690;
	}

	public void add5691(){
		s = s + 5691;
	}

	public void add5692(){
		s = s + 5692;
	}

	public void add5693(){
		s = s + 5693;
	}

	public void add5694(){
		s = s + 5694;
	}

	public void add5695(){
		s = s + 5695;
	}

	public void add5696(){
		s = s + 5696;
	}

	public void add5697(){
		s = s + 5697;
	}

	public void add5698(){
		s = s + 5698;
	}

	public void add5699(){
		s = s + 5699;
	}

	/**
	 * Any value above 2,147,477,947 wraps on this call. From zero, 376,751 calls reach
	 * 2,147,480,700, and the next gives 2,147,486,400, stored as −2,147,480,896.
	 */
	public void add5700(){
		s = s + 5700;
	}

	public void add5701(){
		s = s + 5701;
	}

	public void add5702(){
		s = s + 5702;
	}

	public void add5703(){
		s = s + 5703;
	}

	public void add5704(){
		s = s + 5704;
	}

	public void add5705(){
		s = s + 5705;
	}

	public void add5706(){
		s = s + 5706;
	}

	public void add5707(){
		s = s + 5707;
	}

	public void add5708(){
		s = s + 5708;
	}

	public void add5709(){
		s = s + 5709;
	}

	public void add5710(){
		s = s + 5710;
	}

	public void add5711(){
		s = s + 5711;
	}

	public void add5712(){
		s = s + 5712;
	}

	public void add5713(){
		s = s + 5713;
	}

	public void add5714(){
		s = s + 5714;
	}

	public void add5715(){
		s = s + 5715;
	}

	public void add5716(){
		s = s + 5716;
	}

	public void add5717(){
		s = s + 5717;
	}

	public void add5718(){
		s = s + 5718;
	}

	public void add5719(){
		s = s + 5719;
	}

	public void add5720(){
		s = s + 5720;
	}

	public void add5721(){
		s = s + 5721;
	}

	public void add5722(){
		s = s + 5722;
	}

	public void add5723(){
		s = s + 5723;
	}

	public void add5724(){
		s = s + 5724;
	}

	public void add5725(){
		s = s + 5725;
	}

	public void add5726(){
		s = s + 5726;
	}

	public void add5727(){
		s = s + 5727;
	}

	public void add5728(){
		s = s + 5728;
	}

	public void add5729(){
		s = s + 5729;
	}

	public void add5730(){
		s = s + 5730;
	}

	public void add5731(){
		s = s + 5731;
	}

	public void add5732(){
		s = s + 5732;
	}

	public void add5733(){
		s = s + 5733;
	}

	public void add5734(){
		s = s + 5734;
	}

	public void add5735(){
		s = s + 5735;
	}

	public void add5736(){
		s = s + 5736;
	}

	public void add5737(){
		s = s + 5737;
	}

	public void add5738(){
		s = s + 5738;
	}

	public void add5739(){
		s = s + 5739;
	}

	public void add5740(){
		s = s + 5740;
	}

	public void add5741(){
		s = s + 5741;
	}

	public void add5742(){
		s = s + 5742;
	}

	public void add5743(){
		s = s + 5743;
	}

	public void add5744(){
		s = s + 5744;
	}

	public void add5745(){
		s = s + 5745;
	}

	public void add5746(){
		s = s + 5746;
	}

	public void add5747(){
		s = s + 5747;
	}

	public void add5748(){
		s = s + 5748;
	}

	public void add5749(){
		s = s + 5749;
	}

	/**
	 * From zero, 373,475 calls reach 2,147,481,250, and the next gives 2,147,487,000, stored as
	 * −2,147,480,296. Any value above 2,147,477,897 wraps on this call.
	 */
	public void add5750(){
		s = s + 5750;
	}

	public void add5751(){
		s = s + 5751;
	}

	public void add5752(){
		s = s + 5752;
	}

	public void add5753(){
		s = s + 5753;
	}

	public void add5754(){
		s = s + 5754;
	}

	public void add5755(){
		s = s + 5755;
	}

	public void add5756(){
		s = s + 5756;
	}

	public void add5757(){
		s = s + 5757;
	}

	public void add5758(){
		s = s + 5758;
	}

	public void add5759(){
		s = s + 5759;
	}

	public void add5760(){
		s = s + 5760;
	}

	public void add5761(){
		s = s + 5761;
	}

	public void add5762(){
		s = s + 5762;
	}

	public void add5763(){
		s = s + 5763;
	}

	public void add5764(){
		s = s + 5764;
	}

	public void add5765(){
		s = s + 5765;
	}

	public void add5766(){
		s = s + 5766;
	}

	public void add5767(){
		s = s + 5767;
	}

	public void add5768(){
		s = s + 5768;
	}

	public void add5769(){
		s = s + 5769;
	}

	public void add5770(){
		s = s + 5770;
	}

	public void add5771(){
		s = s + 5771;
	}

	public void add5772(){
		s = s + 5772;
	}

	public void add5773(){
		s = s + 5773;
	}

	public void add5774(){
		s = s + 5774;
	}

	public void add5775(){
		s = s + 5775;
	}

	public void add5776(){
		s = s + 5776;
	}

	public void add5777(){
		s = s + 5777;
	}

	public void add5778(){
		s = s + 5778;
	}

	public void add5779(){
		s = s + 5779;
	}

	public void add5780(){
		s = s + 5780;
	}

	public void add5781(){
		s = s + 5781;
	}

	public void add5782(){
		s = s + 5782;
	}

	public void add5783(){
		s = s + 5783;
	}

	public void add5784(){
		s = s + 5784;
	}

	public void add5785(){
		s = s + 5785;
	}

	public void add5786(){
		s = s + 5786;
	}

	public void add5787(){
		s = s + 5787;
	}

	public void add5788(){
		s = s + 5788;
	}

	public void add5789(){
		s = s + 5789;
	}

	public void add5790(){
		s = s + 5790;
	}

	public void add5791(){
		s = s + 5791;
	}

	public void add5792(){
		s = s + 5792;
	}

	public void add5793(){
		s = s + 5793;
	}

	public void add5794(){
		s = s + 5794;
	}

	public void add5795(){
		s = s + 5795;
	}

	public void add5796(){
		s = s + 5796;
	}

	public void add5797(){
		s = s + 5797;
	}

	public void add5798(){
		s = s + 5798;
	}

	public void add5799(){
		s = s + 5799;
	}

	/**
	 * Any value above 2,147,477,847 wraps here. From zero, 370,255 calls reach 2,147,479,000, and
	 * the next gives 2,147,484,800, stored as −2,147,482,496.
	 */
	public void add5800(){
		s = s + 5800;
	}

	public void add5801(){
		s = s + 5801;
	}

	public void add5802(){
		s = s + 5802;
	}

	public void add5803(){
		s = s + 5803;
	}

	public void add5804(){
		s = s + 5804;
	}

	public void add5805(){
		s = s + 5805;
	}

	public void add5806(){
		s = s + 5806;
	}

	public void add5807(){
		s = s + 5807;
	}

	public void add5808(){
		s = s + 5808;
	}

	public void add5809(){
		s = s + 5809;
	}

	public void add5810(){
		s = s + 5810;
	}

	public void add5811(){
		s = s + 5811;
	}

	public void add5812(){
		s = s + 5812;
	}

	public void add5813(){
		s = s + 5813;
	}

	public void add5814(){
		s = s + 5814;
	}

	public void add5815(){
		s = s + 5815;
	}

	public void add5816(){
		s = s + 5816;
	}

	public void add5817(){
		s = s + 5817;
	}

	public void add5818(){
		s = s + 5818;
	}

	public void add5819(){
		s = s + 5819;
	}

	public void add5820(){
		s = s + 5820;
	}

	public void add5821(){
		s = s + 5821;
	}

	public void add5822(){
		s = s + 5822;
	}

	public void add5823(){
		s = s + 5823;
	}

	public void add5824(){
		s = s + 5824;
	}

	public void add5825(){
		s = s + 5825;
	}

	public void add5826(){
		s = s + 5826;
	}

	public void add5827(){
		s = s + 5827;
	}

	public void add5828(){
		s = s + 5828;
	}

	public void add5829(){
		s = s + 5829;
	}

	public void add5830(){
		s = s + 5830;
	}

	public void add5831(){
		s = s + 5831;
	}

	public void add5832(){
		s = s + 5832;
	}

	public void add5833(){
		s = s + 5833;
	}

	public void add5834(){
		s = s + 5834;
	}

	public void add5835(){
		s = s + 5835;
	}

	public void add5836(){
		s = s + 5836;
	}

	public void add5837(){
		s = s + 5837;
	}

	public void add5838(){
		s = s + 5838;
	}

	public void add5839(){
		s = s + 5839;
	}

	public void add5840(){
		s = s + 5840;
	}

	public void add5841(){
		s = s + 5841;
	}

	public void add5842(){
		s = s + 5842;
	}

	public void add5843(){
		s = s + 5843;
	}

	public void add5844(){
		s = s + 5844;
	}

	public void add5845(){
		s = s + 5845;
	}

	public void add5846(){
		s = s + 5846;
	}

	public void add5847(){
		s = s + 5847;
	}

	public void add5848(){
		s = s + 5848;
	}

	public void add5849(){
		s = s + 5849;
	}

	public void add5850(){
		s = s + 5850;
	}

	public void add5851(){
		s = s + 5851;
	}

	public void add5852(){
		s = s + 5852;
	}

	public void add5853(){
		s = s + 5853;
	}

	public void add5854(){
		s = s + 5854;
	}

	public void add5855(){
		s = s + 5855;
	}

	public void add5856(){
		s = s + 5856;
	}

	public void add5857(){
		s = s + 5857;
	}

	public void add5858(){
		s = s + 5858;
	}

	public void add5859(){
		s = s + 5859;
	}

	public void add5860(){
		s = s + 5860;
	}

	public void add5861(){
		s = s + 5861;
	}

	public void add5862(){
		s = s + 5862;
	}

	public void add5863(){
		s = s + 5863;
	}

	public void add5864(){
		s = s + 5864;
	}

	public void add5865(){
		s = s + 5865;
	}

	public void add5866(){
		s = s + 5866;
	}

	public void add5867(){
		s = s + 5867;
	}

	public void add5868(){
		s = s + 5868;
	}

	public void add5869(){
		s = s + 5869;
	}

	public void add5870(){
		s = s + 5870;
	}

	public void add5871(){
		s = s + 5871;
	}

	public void add5872(){
		s = s + 5872;
	}

	public void add5873(){
		s = s + 5873;
	}

	public void add5874(){
		s = s + 5874;
	}

	public void add5875(){
		s = s + 5875;
	}

	public void add5876(){
		s = s + 5876;
	}

	public void add5877(){
		s = s + 5877;
	}

	public void add5878(){
		s = s + 5878;
	}

	public void add5879(){
		s = s + 5879;
	}

	public void add5880(){
		s = s + 5880;
	}

	public void add5881(){
		s = s + 5881;
	}

	public void add5882(){
		s = s + 5882;
	}

	public void add5883(){
		s = s + 5883;
	}

	public void add5884(){
		s = s + 5884;
	}

	public void add5885(){
		s = s + 5885;
	}

	public void add5886(){
		s = s + 5886;
	}

	public void add5887(){
		s = s + 5887;
	}

	/**
	 * 5,888 is 256 × 23, so this call leaves the low byte of the total as it was. From zero,
	 * 16,777,216 calls bring the total back to exactly zero.
	 */
	public void add5888(){
		s = s + 5888;
	}

	public void add5889(){
		s = s + 5889;
	}

	public void add5890(){
		s = s + 5890;
	}

	public void add5891(){
		s = s + 5891;
	}

	public void add5892(){
		s = s + 5892;
	}

	public void add5893(){
		s = s + 5893;
	}

	public void add5894(){
		s = s + 5894;
	}

	public void add5895(){
		s = s + 5895;
	}

	public void add5896(){
		s = s + 5896;
	}

	public void add5897(){
		s = s + 5897;
	}

	public void add5898(){
		s = s + 5898;
	}

	public void add5899(){
		s = s + 5899;
	}

	/**
	 * From zero, 363,980 calls reach 2,147,482,000, and the next gives 2,147,487,900, stored as
	 * −2,147,479,396. Any value above 2,147,477,747 wraps on this call.
	 */
	public void add5900(){
		s = s + 5900;
	}

	public void add5901(){
		s = s + 5901;
	}

	public void add5902(){
		s = s + 5902;
	}

	public void add5903(){
		s = s + 5903;
	}

	public void add5904(){
		s = s + 5904;
	}

	public void add5905(){
		s = s + 5905;
	}

	public void add5906(){
		s = s + 5906;
	}

	public void add5907(){
		s = s + 5907;
	}

	public void add5908(){
		s = s + 5908;
	}

	public void add5909(){
		s = s + 5909;
	}

	public void add5910(){
		s = s + 5910;
	}

	public void add5911(){
		s = s + 5911;
	}

	public void add5912(){
		s = s + 5912;
	}

	public void add5913(){
		s = s + 5913;
	}

	public void add5914(){
		s = s + 5914;
	}

	public void add5915(){
		s = s + 5915;
	}

	public void add5916(){
		s = s + 5916;
	}

	public void add5917(){
		s = s + 5917;
	}

	public void add5918(){
		s = s + 5918;
	}

	public void add5919(){
		s = s + 5919;
	}

	public void add5920(){
		s = s + 5920;
	}

	public void add5921(){
		s = s + 5921;
	}

	public void add5922(){
		s = s + 5922;
	}

	public void add5923(){
		s = s + 5923;
	}

	public void add5924(){
		s = s + 5924;
	}

	public void add5925(){
		s = s + 5925;
	}

	public void add5926(){
		s = s + 5926;
	}

	public void add5927(){
		s = s + 5927;
	}

	public void add5928(){
		s = s + 5928;
	}

	public void add5929(){
		s = s + 5929;
	}

	public void add5930(){
		s = s + 5930;
	}

	public void add5931(){
		s = s + 5931;
	}

	public void add5932(){
		s = s + 5932;
	}

	public void add5933(){
		s = s + 5933;
	}

	public void add5934(){
		s = s + 5934;
	}

	public void add5935(){
		s = s + 5935;
	}

	public void add5936(){
		s = s + 5936;
	}

	public void add5937(){
		s = s + 5937;
	}

	public void add5938(){
		s = s + 5938;
	}

	public void add5939(){
		s = s + 5939;
	}

	public void add5940(){
		s = s + 5940;
	}

	public void add5941(){
		s = s + 5941;
	}

	public void add5942(){
		s = s + 5942;
	}

	public void add5943(){
		s = s + 5943;
	}

	public void add5944(){
		s = s + 5944;
	}

	public void add5945(){
		s = s + 5945;
	}

	public void add5946(){
		s = s + 5946;
	}

	public void add5947(){
		s = s + 5947;
	}

	public void add5948(){
		s = s + 5948;
	}

	public void add5949(){
		s = s + 5949;
	}

	/**
	 * Any value above 2,147,477,697 wraps on this call. From zero, 360,921 calls reach
	 * 2,147,479,950, and the next gives 2,147,485,900, stored as −2,147,481,396.
	 */
	public void add5950(){
		s = s + 5950;
	}

	public void add5951(){
		s = s + 5951;
	}

	public void add5952(){
		s = s + 5952;
	}

	public void add5953(){
		s = s + 5953;
	}

	public void add5954(){
		s = s + 5954;
	}

	public void add5955(){
		s = s + 5955;
	}

	public void add5956(){
		s = s + 5956;
	}

	public void add5957(){
		s = s + 5957;
	}

	public void add5958(){
		s = s + 5958;
	}

	public void add5959(){
		s = s + 5959;
	}

	public void add5960(){
		s = s + 5960;
	}

	public void add5961(){
		s = s + 5961;
	}

	public void add5962(){
		s = s + 5962;
	}

	public void add5963(){
		s = s + 5963;
	}

	public void add5964(){
		s = s + 5964;
	}

	public void add5965(){
		s = s + 5965;
	}

	public void add5966(){
		s = s + 5966;
	}

	public void add5967(){
		s = s + 5967;
	}

	public void add5968(){
		s = s + 5968;
	}

	public void add5969(){
		s = s + 5969;
	}

	public void add5970(){
		s = s + 5970;
	}

	public void add5971(){
		s = s + 5971;
	}

	public void add5972(){
		s = s + 5972;
	}

	public void add5973(){
		s = s + 5973;
	}

	public void add5974(){
		s = s + 5974;
	}

	public void add5975(){
		s = s + 5975;
	}

	public void add5976(){
		s = s + 5976;
	}

	public void add5977(){
		s = s + 5977;
	}

	public void add5978(){
		s = s + 5978;
	}

	public void add5979(){
		s = s + 5979;
	}

	public void add5980(){
		s = s + 5980;
	}

	public void add5981(){
		s = s + 5981;
	}

	public void add5982(){
		s = s + 5982;
	}

	public void add5983(){
		s = s + 5983;
	}

	public void add5984(){
		s = s + 5984;
	}

	public void add5985(){
		s = s + 5985;
	}

	public void add5986(){
		s = s + 5986;
	}

	public void add5987(){
		s = s + 5987;
	}

	public void add5988(){
		s = s + 5988;
	}

	public void add5989(){
		s = s + 5989;
	}

	public void add5990(){
		s = s + 5990;
	}

	public void add5991(){
		s = s + 5991;
	}

	public void add5992(){
		s = s + 5992;
	}

	public void add5993(){
		s = s + 5993;
	}

	public void add5994(){
		s = s + 5994;
	}

	public void add5995(){
		s = s + 5995;
	}

	public void add5996(){
		s = s + 5996;
	}

	public void add5997(){
		s = s + 5997;
	}

	public void add5998(){
		s = s + 5998;
	}

	public void add5999(){
		s = s + 5999;
	}

	/**
	 * From zero, 357,913 calls reach 2,147,478,000, and the next gives 2,147,484,000, stored as
	 * −2,147,483,296. Any value above 2,147,477,647 wraps here.
	 */
	public void add6000(){
		s = s + 6000;
	}

	public void add6001(){
		s = s + 6001;
	}

	public void add6002(){
		s = s + 6002;
	}

	public void add6003(){
		s = s + 6003;
	}

	public void add6004(){
		s = s + 6004;
	}

	public void add6005(){
		s = s + 6005;
	}

	public void add6006(){
		s = s + 6006;
	}

	public void add6007(){
		s = s + 6007;
	}

	public void add6008(){
		s = s + 6008;
	}

	public void add6009(){
		s = s + 6009;
	}

	public void add6010(){
		s = s + 6010;
	}

	public void add6011(){
		s = s + 6011;
	}

	public void add6012(){
		s = s + 6012;
	}

	public void add6013(){
		s = s + 6013;
	}

	public void add6014(){
		s = s + 6014;
	}

	public void add6015(){
		s = s + 6015;
	}

	public void add6016(){
		s = s + 6016;
	}

	public void add6017(){
		s = s + 6017;
	}

	public void add6018(){
		s = s + 6018;
	}

	public void add6019(){
		s = s + 6019;
	}

	public void add6020(){
		s = s + 6020;
	}

	public void add6021(){
		s = s + 6021;
	}

	public void add6022(){
		s = s + 6022;
	}

	public void add6023(){
		s = s + 6023;
	}

	public void add6024(){
		s = s + 6024;
	}

	public void add6025(){
		s = s + 6025;
	}

	public void add6026(){
		s = s + 6026;
	}

	public void add6027(){
		s = s + 6027;
	}

	public void add6028(){
		s = s + 6028;
	}

	public void add6029(){
		s = s + 6029;
	}

	public void add6030(){
		s = s + 6030;
	}

	public void add6031(){
		s = s + 6031;
	}

	public void add6032(){
		s = s + 6032;
	}

	public void add6033(){
		s = s + 6033;
	}

	public void add6034(){
		s = s + 6034;
	}

	public void add6035(){
		s = s + 6035;
	}

	public void add6036(){
		s = s + 6036;
	}

	public void add6037(){
		s = s + 6037;
	}

	public void add6038(){
		s = s + 6038;
	}

	public void add6039(){
		s = s + 6039;
	}

	public void add6040(){
		s = s + 6040;
	}

	public void add6041(){
		s = s + 6041;
	}

	public void add6042(){
		s = s + 6042;
	}

	public void add6043(){
		s = s + 6043;
	}

	public void add6044(){
		s = s + 6044;
	}

	public void add6045(){
		s = s + 6045;
	}

	public void add6046(){
		s = s + 6046;
	}

	public void add6047(){
		s = s + 6047;
	}

	public void add6048(){
		s = s + 6048;
	}

	public void add6049(){
		s = s + 6049;
	}

	/**
	 * From zero, 354,955 calls reach 2,147,477,750, and the next gives 2,147,483,800, stored as
	 * −2,147,483,496, so the overshoot past the maximum is only 153. Any value above 2,147,477,597
	 * wraps on this call.
	 */
	public void add6050(){
		s = s + 6050;
	}

	public void add6051(){
		s = s + 6051;
	}

	public void add6052(){
		s = s + 6052;
	}

	public void add6053(){
		s = s + 6053;
	}

	public void add6054(){
		s = s + 6054;
	}

	public void add6055(){
		s = s + 6055;
	}

	public void add6056(){
		s = s + 6056;
	}

	public void add6057(){
		s = s + 6057;
	}

	public void add6058(){
		s = s + 6058;
	}

	public void add6059(){
		s = s + 6059;
	}

	public void add6060(){
		s = s + 6060;
	}

	public void add6061(){
		s = s + 6061;
	}

	public void add6062(){
		s = s + 6062;
	}

	public void add6063(){
		s = s + 6063;
	}

	public void add6064(){
		s = s + 6064;
	}

	public void add6065(){
		s = s + 6065;
	}

	public void add6066(){
		s = s + 6066;
	}

	public void add6067(){
		s = s + 6067;
	}

	public void add6068(){
		s = s + 6068;
	}

	public void add6069(){
		s = s + 6069;
	}

	public void add6070(){
		s = s + 6070;
	}

	public void add6071(){
		s = s + 6071;
	}

	public void add6072(){
		s = s + 6072;
	}

	public void add6073(){
		s = s + 6073;
	}

	public void add6074(){
		s = s + 6074;
	}

	public void add6075(){
		s = s + 6075;
	}

	public void add6076(){
		s = s + 6076;
	}

	public void add6077(){
		s = s + 6077;
	}

	public void add6078(){
		s = s + 6078;
	}

	public void add6079(){
		s = s + 6079;
	}

	public void add6080(){
		s = s + 6080;
	}

	public void add6081(){
		s = s + 6081;
	}

	public void add6082(){
		s = s + 6082;
	}

	public void add6083(){
		s = s + 6083;
	}

	public void add6084(){
		s = s + 6084;
	}

	public void add6085(){
		s = s + 6085;
	}

	public void add6086(){
		s = s + 6086;
	}

	public void add6087(){
		s = s + 6087;
	}

	public void add6088(){
		s = s + 6088;
	}

	public void add6089(){
		s = s + 6089;
	}

	public void add6090(){
		s = s + 6090;
	}

	public void add6091(){
		s = s + 6091;
	}

	public void add6092(){
		s = s + 6092;
	}

	public void add6093(){
		s = s + 6093;
	}

	public void add6094(){
		s = s + 6094;
	}

	public void add6095(){
		s = s + 6095;
	}

	public void add6096(){
		s = s + 6096;
	}

	public void add6097(){
		s = s + 6097;
	}

	public void add6098(){
		s = s + 6098;
	}

	public void add6099(){
		s = s + 6099;
	}

	/**
	 * Calling add6000 and then add100, in either order, leaves the same total as this call. From
	 * 2,147,478,000 it gives 2,147,484,100, stored as −2,147,483,196.
	 */
	public void add6100(){
		s = s + 6100;
	}

	public void add6101(){
		s = s + 6101;
	}

	public void add6102(){
		s = s + 6102;
	}

	public void add6103(){
		s = s + 6103;
	}

	public void add6104(){
		s = s + 6104;
	}

	public void add6105(){
		s = s + 6105;
	}

	public void add6106(){
		s = s + 6106;
	}

	public void add6107(){
		s = s + 6107;
	}

	public void add6108(){
		s = s + 6108;
	}

	public void add6109(){
		s = s + 6109;
	}

	public void add6110(){
		s = s + 6110;
	}

	public void add6111(){
		s = s + 6111;
	}

	public void add6112(){
		s = s + 6112;
	}

	public void add6113(){
		s = s + 6113;
	}

	public void add6114(){
		s = s + 6114;
	}

	public void add6115(){
		s = s + 6115;
	}

	public void add6116(){
		s = s + 6116;
	}

	public void add6117(){
		s = s + 6117;
	}

	public void add6118(){
		s = s + 6118;
	}

	public void add6119(){
		s = s + 6119;
	}

	public void add6120(){
		s = s + 6120;
	}

	public void add6121(){
		s = s + 6121;
	}

	public void add6122(){
		s = s + 6122;
	}

	public void add6123(){
		s = s + 6123;
	}

	public void add6124(){
		s = s + 6124;
	}

	public void add6125(){
		s = s + 6125;
	}

	public void add6126(){
		s = s + 6126;
	}

	public void add6127(){
		s = s + 6127;
	}

	public void add6128(){
		s = s + 6128;
	}

	public void add6129(){
		s = s + 6129;
	}

	public void add6130(){
		s = s + 6130;
	}

	public void add6131(){
		s = s + 6131;
	}

	public void add6132(){
		s = s + 6132;
	}

	public void add6133(){
		s = s + 6133;
	}

	public void add6134(){
		s = s + 6134;
	}

	public void add6135(){
		s = s + 6135;
	}

	public void add6136(){
		s = s + 6136;
	}

	public void add6137(){
		s = s + 6137;
	}

	public void add6138(){
		s = s + 6138;
	}

	public void add6139(){
		s = s + 6139;
	}

	public void add6140(){
		s = s + 6140;
	}

	public void add6141(){
		s = s + 6141;
	}

	/**
	 * Falls one short of add6143, so from any value the two results differ by exactly one, even
	 * when only one of them wraps. From 2,147,477,505 this call gives 2,147,483,647, the largest
	 * int, while add6143 would wrap to −2,147,483,648.
	 */
	public void add6142(){
		s = s + 6142;
	}

	/**
	 * After the wrap described inside, 349,582 further calls lift −2,147,478,927 back to 3,299,
	 * the first non-negative value on the way up.
	 */
	public void add6143(){
		// This is the largest step in this run, so of these it reaches the int limit soonest.
		// Starting from zero, 349,582 calls bring the total to 2,147,482,226, and the next call
		// wraps it to -2,147,478,927.
		s = s + 6143;
	}

    /**
     * The methods from here to add8019 are declared in an interleaved order, each step paired with
     * the one eight larger. Declaration order has no effect in Java, so callers see the same set
     * of methods. From zero, 268,301 calls to this one reach 2,147,481,204, and the next gives
     * 2,147,489,208, stored as −2,147,478,088.
     */
    public void add8004() {
        s += 8004;
    }

    /**
     * Any value above 2,147,475,635 wraps on this call. A call here leaves the same total as
     * add8004 followed by add8, wrap or not.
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

    /**
     * Closes the interleaved group; the declarations after it run in plain ascending order. Any
     * value above 2,147,475,628 wraps on this call.
     */
    public void add8019() {
        s += 8019;
    }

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

    /**
     * From zero, 266,768 calls reach 2,147,482,400, and the next gives 2,147,490,450, stored as
     * −2,147,476,846. Any value above 2,147,475,597 wraps on this call.
     */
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

    /**
     * Any value above 2,147,475,547 wraps here. From zero, 265,121 calls reach 2,147,480,100, and
     * the next gives 2,147,488,200, stored as −2,147,479,096.
     */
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

    /**
     * 8,192 is 2 to the 13th, so this call never changes the low 13 bits of the total. From zero,
     * 262,143 calls reach 2,147,475,456, and the next lands on 2,147,483,648, stored as exactly
     * −2,147,483,648. After 524,288 calls from zero the total is zero again.
     */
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

    /**
     * From zero, 261,888 calls reach 2,147,481,600, and the next gives 2,147,489,800, stored as
     * −2,147,477,496. Any value above 2,147,475,447 wraps on this call.
     */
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

    /**
     * Any value above 2,147,475,397 wraps here. From zero, 260,301 calls reach 2,147,483,250, only
     * 397 below the maximum, and the next gives 2,147,491,500, stored as −2,147,475,796.
     */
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

    /**
     * From zero, 258,732 calls reach 2,147,475,600, and the next gives 2,147,483,900, stored as
     * −2,147,483,396, so the overshoot past the maximum is only 253. Any value above 2,147,475,347
     * wraps on this call.
     */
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

    /**
     * Any value above 2,147,475,297 wraps on this call. From zero, 257,183 calls reach
     * 2,147,478,050, and the next gives 2,147,486,400, stored as −2,147,480,896.
     */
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

    /**
     * From zero, 255,652 calls reach 2,147,476,800, and the next gives 2,147,485,200, stored as
     * −2,147,482,096. Any value above 2,147,475,247 wraps here.
     */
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

    /**
     * 8,448 is 256 × 33, so the low byte of the total stays as it was. From zero, 16,777,216 calls
     * return the total to zero.
     */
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
     * The largest step of this run. From zero, 253,599 calls reach 2,147,476,332, and the next
     * gives 2,147,484,800, stored as −2,147,482,496. Any value above 2,147,475,179 wraps on this
     * call, and at or below that bound no single call in this run can wrap.
     */
    public void add8468() {
        s += 8468;
    }
	/**
	 * These one-line methods behave exactly like the longer ones above. From zero, 228,480 calls
	 * reach 2,147,483,520, only 127 below the int maximum, and the next gives 2,147,492,919,
	 * stored as −2,147,474,377.
	 */
	public void add9399() { s += 9399; }
	/**
	 * One call here equals add9399 followed by add1. From 2,147,474,248 this call gives
	 * 2,147,483,648, stored as −2,147,483,648, while add9399 alone from the same value would reach
	 * exactly 2,147,483,647.
	 */
	public void add9400() { s += 9400; }
	public void add9401() { s += 9401; }
	public void add9402() { s += 9402; }
	public void add9403() { s += 9403; }
	public void add9404() { s += 9404; }
	public void add9405() { s += 9405; }
	public void add9406() { s += 9406; }
	public void add9407() { s += 9407; }
	public void add9408() { s += 9408; }
	public void add9409() { s += 9409; }
	public void add9410() { s += 9410; }
	public void add9411() { s += 9411; }
	public void add9412() { s += 9412; }
	public void add9413() { s += 9413; }
	public void add9414() { s += 9414; }
	public void add9415() { s += 9415; }
	public void add9416() { s += 9416; }
	public void add9417() { s += 9417; }
	public void add9418() { s += 9418; }
	public void add9419() { s += 9419; }
	public void add9420() { s += 9420; }
	public void add9421() { s += 9421; }
	public void add9422() { s += 9422; }
	public void add9423() { s += 9423; }
	public void add9424() { s += 9424; }
	public void add9425() { s += 9425; }
	public void add9426() { s += 9426; }
	public void add9427() { s += 9427; }
	public void add9428() { s += 9428; }
	public void add9429() { s += 9429; }
	public void add9430() { s += 9430; }
	public void add9431() { s += 9431; }
	public void add9432() { s += 9432; }
	public void add9433() { s += 9433; }
	public void add9434() { s += 9434; }
	public void add9435() { s += 9435; }
	public void add9436() { s += 9436; }
	public void add9437() { s += 9437; }
	public void add9438() { s += 9438; }
	public void add9439() { s += 9439; }
	public void add9440() { s += 9440; }
	public void add9441() { s += 9441; }
	public void add9442() { s += 9442; }
	public void add9443() { s += 9443; }
	public void add9444() { s += 9444; }
	public void add9445() { s += 9445; }
	public void add9446() { s += 9446; }
	public void add9447() { s += 9447; }
	public void add9448() { s += 9448; }
	public void add9449() { s += 9449; }
	/**
	 * From zero, 227,246 calls reach 2,147,474,700, and the next gives 2,147,484,150, stored as
	 * −2,147,483,146. Any value above 2,147,474,197 wraps on this call.
	 */
	public void add9450() { s += 9450; }
	public void add9451() { s += 9451; }
	public void add9452() { s += 9452; }
	public void add9453() { s += 9453; }
	public void add9454() { s += 9454; }
	public void add9455() { s += 9455; }
	public void add9456() { s += 9456; }
	public void add9457() { s += 9457; }
	public void add9458() { s += 9458; }
	public void add9459() { s += 9459; }
	public void add9460() { s += 9460; }
	public void add9461() { s += 9461; }
	public void add9462() { s += 9462; }
	public void add9463() { s += 9463; }
	public void add9464() { s += 9464; }
	public void add9465() { s += 9465; }
	public void add9466() { s += 9466; }
	public void add9467() { s += 9467; }
	public void add9468() { s += 9468; }
	public void add9469() { s += 9469; }
	public void add9470() { s += 9470; }
	public void add9471() { s += 9471; }
	/**
	 * 9,472 is 256 × 37, so the low byte of the total stays as it was. From zero, 16,777,216 calls
	 * return the total to zero.
	 */
	public void add9472() { s += 9472; }
	public void add9473() { s += 9473; }
	public void add9474() { s += 9474; }
	public void add9475() { s += 9475; }
	public void add9476() { s += 9476; }
	public void add9477() { s += 9477; }
	public void add9478() { s += 9478; }
	public void add9479() { s += 9479; }
	public void add9480() { s += 9480; }
	public void add9481() { s += 9481; }
	public void add9482() { s += 9482; }
	public void add9483() { s += 9483; }
	public void add9484() { s += 9484; }
	public void add9485() { s += 9485; }
	public void add9486() { s += 9486; }
	public void add9487() { s += 9487; }
	public void add9488() { s += 9488; }
	public void add9489() { s += 9489; }
	public void add9490() { s += 9490; }
	public void add9491() { s += 9491; }
	public void add9492() { s += 9492; }
	public void add9493() { s += 9493; }
	public void add9494() { s += 9494; }
	public void add9495() { s += 9495; }
	public void add9496() { s += 9496; }
	public void add9497() { s += 9497; }
	public void add9498() { s += 9498; }
	public void add9499() { s += 9499; }
	/**
	 * Any value above 2,147,474,147 wraps here. From zero, 226,050 calls reach 2,147,475,000, and
	 * the next gives 2,147,484,500, stored as −2,147,482,796.
	 */
	public void add9500() { s += 9500; }
	public void add9501() { s += 9501; }
	public void add9502() { s += 9502; }
	public void add9503() { s += 9503; }
	public void add9504() { s += 9504; }
	public void add9505() { s += 9505; }
	public void add9506() { s += 9506; }
	public void add9507() { s += 9507; }
	public void add9508() { s += 9508; }
	public void add9509() { s += 9509; }
	public void add9510() { s += 9510; }
	public void add9511() { s += 9511; }
	public void add9512() { s += 9512; }
	public void add9513() { s += 9513; }
	public void add9514() { s += 9514; }
	public void add9515() { s += 9515; }
	public void add9516() { s += 9516; }
	public void add9517() { s += 9517; }
	public void add9518() { s += 9518; }
	public void add9519() { s += 9519; }
	public void add9520() { s += 9520; }
	public void add9521() { s += 9521; }
	public void add9522() { s += 9522; }
	public void add9523() { s += 9523; }
	public void add9524() { s += 9524; }
	public void add9525() { s += 9525; }
	public void add9526() { s += 9526; }
	public void add9527() { s += 9527; }
	public void add9528() { s += 9528; }
	public void add9529() { s += 9529; }
	public void add9530() { s += 9530; }
	public void add9531() { s += 9531; }
	public void add9532() { s += 9532; }
	public void add9533() { s += 9533; }
	public void add9534() { s += 9534; }
	public void add9535() { s += 9535; }
	public void add9536() { s += 9536; }
	public void add9537() { s += 9537; }
	public void add9538() { s += 9538; }
	public void add9539() { s += 9539; }
	public void add9540() { s += 9540; }
	public void add9541() { s += 9541; }
	public void add9542() { s += 9542; }
	public void add9543() { s += 9543; }
	public void add9544() { s += 9544; }
	public void add9545() { s += 9545; }
	public void add9546() { s += 9546; }
	public void add9547() { s += 9547; }
	public void add9548() { s += 9548; }
	public void add9549() { s += 9549; }
	public void add9550() { s += 9550; }
	public void add9551() { s += 9551; }
	public void add9552() { s += 9552; }
	public void add9553() { s += 9553; }
	public void add9554() { s += 9554; }
	public void add9555() { s += 9555; }
	public void add9556() { s += 9556; }
	public void add9557() { s += 9557; }
	public void add9558() { s += 9558; }
	public void add9559() { s += 9559; }
	public void add9560() { s += 9560; }
	public void add9561() { s += 9561; }
	public void add9562() { s += 9562; }
	public void add9563() { s += 9563; }
	public void add9564() { s += 9564; }
	public void add9565() { s += 9565; }
	public void add9566() { s += 9566; }
	public void add9567() { s += 9567; }
	public void add9568() { s += 9568; }
	public void add9569() { s += 9569; }
	public void add9570() { s += 9570; }
	public void add9571() { s += 9571; }
	public void add9572() { s += 9572; }
	public void add9573() { s += 9573; }
	public void add9574() { s += 9574; }
	public void add9575() { s += 9575; }
	public void add9576() { s += 9576; }
	public void add9577() { s += 9577; }
	public void add9578() { s += 9578; }
	public void add9579() { s += 9579; }
	public void add9580() { s += 9580; }
	public void add9581() { s += 9581; }
	public void add9582() { s += 9582; }
	public void add9583() { s += 9583; }
	public void add9584() { s += 9584; }
	public void add9585() { s += 9585; }
	public void add9586() { s += 9586; }
	public void add9587() { s += 9587; }
	public void add9588() { s += 9588; }
	public void add9589() { s += 9589; }
	public void add9590() { s += 9590; }
	public void add9591() { s += 9591; }
	public void add9592() { s += 9592; }
	public void add9593() { s += 9593; }
	public void add9594() { s += 9594; }
	public void add9595() { s += 9595; }
	public void add9596() { s += 9596; }
	public void add9597() { s += 9597; }
	public void add9598() { s += 9598; }
	public void add9599() { s += 9599; }
	/**
	 * 9,600 is 128 × 75, so the low seven bits of the total never change here. From zero, 223,696
	 * calls reach 2,147,481,600, and the next gives 2,147,491,200, stored as −2,147,476,096.
	 */
	public void add9600() { s += 9600; }
	public void add9601() { s += 9601; }
	public void add9602() { s += 9602; }
	public void add9603() { s += 9603; }
	public void add9604() { s += 9604; }
	public void add9605() { s += 9605; }
	public void add9606() { s += 9606; }
	public void add9607() { s += 9607; }
	public void add9608() { s += 9608; }
	public void add9609() { s += 9609; }
	public void add9610() { s += 9610; }
	public void add9611() { s += 9611; }
	public void add9612() { s += 9612; }
	public void add9613() { s += 9613; }
	public void add9614() { s += 9614; }
	public void add9615() { s += 9615; }
	public void add9616() { s += 9616; }
	public void add9617() { s += 9617; }
	public void add9618() { s += 9618; }
	public void add9619() { s += 9619; }
	public void add9620() { s += 9620; }
	public void add9621() { s += 9621; }
	public void add9622() { s += 9622; }
	public void add9623() { s += 9623; }
	public void add9624() { s += 9624; }
	public void add9625() { s += 9625; }
	public void add9626() { s += 9626; }
	public void add9627() { s += 9627; }
	public void add9628() { s += 9628; }
	public void add9629() { s += 9629; }
	public void add9630() { s += 9630; }
	public void add9631() { s += 9631; }
	public void add9632() { s += 9632; }
	public void add9633() { s += 9633; }
	public void add9634() { s += 9634; }
	public void add9635() { s += 9635; }
	public void add9636() { s += 9636; }
	public void add9637() { s += 9637; }
	public void add9638() { s += 9638; }
	public void add9639() { s += 9639; }
	public void add9640() { s += 9640; }
	public void add9641() { s += 9641; }
	public void add9642() { s += 9642; }
	public void add9643() { s += 9643; }
	public void add9644() { s += 9644; }
	public void add9645() { s += 9645; }
	public void add9646() { s += 9646; }
	public void add9647() { s += 9647; }
	public void add9648() { s += 9648; }
	public void add9649() { s += 9649; }
	/**
	 * From zero, 222,537 calls reach 2,147,482,050, and the next gives 2,147,491,700, stored as
	 * −2,147,475,596. Any value above 2,147,473,997 wraps on this call.
	 */
	public void add9650() { s += 9650; }
	public void add9651() { s += 9651; }
	public void add9652() { s += 9652; }
	public void add9653() { s += 9653; }
	public void add9654() { s += 9654; }
	public void add9655() { s += 9655; }
	public void add9656() { s += 9656; }
	public void add9657() { s += 9657; }
	public void add9658() { s += 9658; }
	public void add9659() { s += 9659; }
	public void add9660() { s += 9660; }
	public void add9661() { s += 9661; }
	public void add9662() { s += 9662; }
	public void add9663() { s += 9663; }
	public void add9664() { s += 9664; }
	public void add9665() { s += 9665; }
	public void add9666() { s += 9666; }
	public void add9667() { s += 9667; }
	public void add9668() { s += 9668; }
	public void add9669() { s += 9669; }
	public void add9670() { s += 9670; }
	public void add9671() { s += 9671; }
	public void add9672() { s += 9672; }
	public void add9673() { s += 9673; }
	public void add9674() { s += 9674; }
	public void add9675() { s += 9675; }
	public void add9676() { s += 9676; }
	public void add9677() { s += 9677; }
	public void add9678() { s += 9678; }
	public void add9679() { s += 9679; }
	public void add9680() { s += 9680; }
	public void add9681() { s += 9681; }
	public void add9682() { s += 9682; }
	public void add9683() { s += 9683; }
	public void add9684() { s += 9684; }
	public void add9685() { s += 9685; }
	public void add9686() { s += 9686; }
	public void add9687() { s += 9687; }
	public void add9688() { s += 9688; }
	public void add9689() { s += 9689; }
	public void add9690() { s += 9690; }
	public void add9691() { s += 9691; }
	public void add9692() { s += 9692; }
	public void add9693() { s += 9693; }
	public void add9694() { s += 9694; }
	public void add9695() { s += 9695; }
	public void add9696() { s += 9696; }
	public void add9697() { s += 9697; }
	public void add9698() { s += 9698; }
	public void add9699() { s += 9699; }
	/**
	 * Any value above 2,147,473,947 wraps on this call. From zero, 221,390 calls reach
	 * 2,147,483,000, and the next gives 2,147,492,700, stored as −2,147,474,596.
	 */
	public void add9700() { s += 9700; }
	public void add9701() { s += 9701; }
	public void add9702() { s += 9702; }
	public void add9703() { s += 9703; }
	public void add9704() { s += 9704; }
	public void add9705() { s += 9705; }
	public void add9706() { s += 9706; }
	public void add9707() { s += 9707; }
	public void add9708() { s += 9708; }
	public void add9709() { s += 9709; }
	public void add9710() { s += 9710; }
	public void add9711() { s += 9711; }
	public void add9712() { s += 9712; }
	public void add9713() { s += 9713; }
	public void add9714() { s += 9714; }
	public void add9715() { s += 9715; }
	public void add9716() { s += 9716; }
	public void add9717() { s += 9717; }
	public void add9718() { s += 9718; }
	public void add9719() { s += 9719; }
	public void add9720() { s += 9720; }
	public void add9721() { s += 9721; }
	public void add9722() { s += 9722; }
	public void add9723() { s += 9723; }
	public void add9724() { s += 9724; }
	public void add9725() { s += 9725; }
	public void add9726() { s += 9726; }
	public void add9727() { s += 9727; }
	public void add9728() { s += 9728; }
	public void add9729() { s += 9729; }
	public void add9730() { s += 9730; }
	public void add9731() { s += 9731; }
	public void add9732() { s += 9732; }
	public void add9733() { s += 9733; }
	public void add9734() { s += 9734; }
	public void add9735() { s += 9735; }
	public void add9736() { s += 9736; }
	public void add9737() { s += 9737; }
	public void add9738() { s += 9738; }
	public void add9739() { s += 9739; }
	public void add9740() { s += 9740; }
	public void add9741() { s += 9741; }
	public void add9742() { s += 9742; }
	public void add9743() { s += 9743; }
	public void add9744() { s += 9744; }
	public void add9745() { s += 9745; }
	public void add9746() { s += 9746; }
	public void add9747() { s += 9747; }
	public void add9748() { s += 9748; }
	public void add9749() { s += 9749; }
	/**
	 * From zero, 220,254 calls reach 2,147,476,500, and the next gives 2,147,486,250, stored as
	 * −2,147,481,046. Any value above 2,147,473,897 wraps here.
	 */
	public void add9750() { s += 9750; }
	public void add9751() { s += 9751; }
	public void add9752() { s += 9752; }
	public void add9753() { s += 9753; }
	public void add9754() { s += 9754; }
	public void add9755() { s += 9755; }
	public void add9756() { s += 9756; }
	public void add9757() { s += 9757; }
	public void add9758() { s += 9758; }
	public void add9759() { s += 9759; }
	public void add9760() { s += 9760; }
	public void add9761() { s += 9761; }
	public void add9762() { s += 9762; }
	public void add9763() { s += 9763; }
	public void add9764() { s += 9764; }
	public void add9765() { s += 9765; }
	public void add9766() { s += 9766; }
	public void add9767() { s += 9767; }
	public void add9768() { s += 9768; }
	public void add9769() { s += 9769; }
	public void add9770() { s += 9770; }
	public void add9771() { s += 9771; }
	public void add9772() { s += 9772; }
	public void add9773() { s += 9773; }
	public void add9774() { s += 9774; }
	public void add9775() { s += 9775; }
	public void add9776() { s += 9776; }
	public void add9777() { s += 9777; }
	public void add9778() { s += 9778; }
	public void add9779() { s += 9779; }
	public void add9780() { s += 9780; }
	public void add9781() { s += 9781; }
	public void add9782() { s += 9782; }
	public void add9783() { s += 9783; }
	public void add9784() { s += 9784; }
	public void add9785() { s += 9785; }
	public void add9786() { s += 9786; }
	public void add9787() { s += 9787; }
	public void add9788() { s += 9788; }
	public void add9789() { s += 9789; }
	public void add9790() { s += 9790; }
	public void add9791() { s += 9791; }
	public void add9792() { s += 9792; }
	public void add9793() { s += 9793; }
	public void add9794() { s += 9794; }
	public void add9795() { s += 9795; }
	public void add9796() { s += 9796; }
	public void add9797() { s += 9797; }
	public void add9798() { s += 9798; }
	public void add9799() { s += 9799; }
	/**
	 * From zero, 219,130 calls reach 2,147,474,000, and the next gives 2,147,483,800, stored as
	 * −2,147,483,496. Any value above 2,147,473,847 wraps on this call.
	 */
	public void add9800() { s += 9800; }
	public void add9801() { s += 9801; }
	public void add9802() { s += 9802; }
	public void add9803() { s += 9803; }
	public void add9804() { s += 9804; }
	public void add9805() { s += 9805; }
	public void add9806() { s += 9806; }
	public void add9807() { s += 9807; }
	public void add9808() { s += 9808; }
	public void add9809() { s += 9809; }
	public void add9810() { s += 9810; }
	public void add9811() { s += 9811; }
	public void add9812() { s += 9812; }
	public void add9813() { s += 9813; }
	public void add9814() { s += 9814; }
	public void add9815() { s += 9815; }
	public void add9816() { s += 9816; }
	public void add9817() { s += 9817; }
	public void add9818() { s += 9818; }
	public void add9819() { s += 9819; }
	public void add9820() { s += 9820; }
	public void add9821() { s += 9821; }
	public void add9822() { s += 9822; }
	public void add9823() { s += 9823; }
	public void add9824() { s += 9824; }
	public void add9825() { s += 9825; }
	public void add9826() { s += 9826; }
	public void add9827() { s += 9827; }
	public void add9828() { s += 9828; }
	public void add9829() { s += 9829; }
	public void add9830() { s += 9830; }
	public void add9831() { s += 9831; }
	public void add9832() { s += 9832; }
	public void add9833() { s += 9833; }
	public void add9834() { s += 9834; }
	public void add9835() { s += 9835; }
	public void add9836() { s += 9836; }
	public void add9837() { s += 9837; }
	public void add9838() { s += 9838; }
	public void add9839() { s += 9839; }
	public void add9840() { s += 9840; }
	public void add9841() { s += 9841; }
	public void add9842() { s += 9842; }
	public void add9843() { s += 9843; }
	public void add9844() { s += 9844; }
	public void add9845() { s += 9845; }
	public void add9846() { s += 9846; }
	public void add9847() { s += 9847; }
	public void add9848() { s += 9848; }
	public void add9849() { s += 9849; }
	public void add9850() { s += 9850; }
	public void add9851() { s += 9851; }
	public void add9852() { s += 9852; }
	public void add9853() { s += 9853; }
	public void add9854() { s += 9854; }
	public void add9855() { s += 9855; }
	public void add9856() { s += 9856; }
	public void add9857() { s += 9857; }
	public void add9858() { s += 9858; }
	public void add9859() { s += 9859; }
	public void add9860() { s += 9860; }
	public void add9861() { s += 9861; }
	public void add9862() { s += 9862; }
	/**
	 * The largest step of this run. From zero, 217,731 calls reach 2,147,480,853, and the next
	 * gives 2,147,490,716, stored as −2,147,476,580. Any value above 2,147,473,784 wraps, and a
	 * value at or below that bound can take any single call in this run.
	 */
	public void add9863() { s += 9863; }
    /**
     * This method adds the smallest constant in this run. Starting from zero, 152,856 calls reach
     * 2,147,473,944. The 152,857th call would give 2,147,487,993, which wraps to 2,147,487,993 −
     * 4,294,967,296 = −2,147,479,303. Put another way, any current value above 2,147,483,647 −
     * 14,049 = 2,147,469,598 wraps on this call.
     */
    public void add14049() {
        // After the wrap to −2,147,479,303, another 152,857 calls lift the total back to 8,690,
        // the first non-negative value on the way up.
        s += 14049;
    }

    /**
     * Any value above 2,147,469,597 wraps on this call, one lower than for add14049 because the
     * step is one larger. From 2,147,469,598 the sum is 2,147,483,648, stored as −2,147,483,648.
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

    /**
     * From zero, 152,303 calls reach 2,147,472,300, and the next gives 2,147,486,400, stored as
     * −2,147,480,896. Any value above 2,147,469,547 wraps on this call.
     */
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

    /**
     * Any value above 2,147,469,497 wraps here. From zero, 151,765 calls reach 2,147,474,750, and
     * the next gives 2,147,488,900, stored as −2,147,478,396.
     */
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

    /**
     * From zero, 151,231 calls reach 2,147,480,200, and the next gives 2,147,494,400, stored as
     * −2,147,472,896. Any value above 2,147,469,447 wraps on this call.
     */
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

    /**
     * Any value above 2,147,469,397 wraps on this call. From zero, 150,700 calls reach
     * 2,147,475,000, and the next gives 2,147,489,250, stored as −2,147,478,046.
     */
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

    /**
     * From zero, 150,173 calls reach 2,147,473,900, and the next gives 2,147,488,200, stored as
     * −2,147,479,096. Any value above 2,147,469,347 wraps here.
     */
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

    /**
     * 14,336 is 2,048 × 7, so the low 11 bits of the total never change. From zero, 149,796 calls
     * reach 2,147,475,456, and the next gives 2,147,489,792, stored as −2,147,477,504. After
     * 2,097,152 calls from zero the total is zero again.
     */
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

    /**
     * Any value above 2,147,469,247 wraps on this call. From zero, 149,130 calls reach
     * 2,147,472,000, and the next gives 2,147,486,400, stored as −2,147,480,896.
     */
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

    /**
     * From zero, 148,614 calls reach 2,147,472,300, and the next gives 2,147,486,750, stored as
     * −2,147,480,546. Any value above 2,147,469,197 wraps on this call.
     */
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

    /**
     * Any value above 2,147,469,147 wraps here. From zero, 148,102 calls reach 2,147,479,000, and
     * the next gives 2,147,493,500, stored as −2,147,473,796.
     */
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

    /**
     * One below add14513, so from 2,147,469,135 this call reaches exactly 2,147,483,647, while
     * add14513 from the same value would wrap to −2,147,483,648.
     */
    public void add14512() {
        s += 14512;
    }

    /**
     * This method adds the largest constant in this run, so of these it is the one that first
     * pushes the field past the int limit. Starting from zero, 147,969 calls reach 2,147,474,097.
     * The 147,970th call would give 2,147,488,610, which wraps to −2,147,478,686. Any current value
     * above 2,147,483,647 − 14,513 = 2,147,469,134 wraps on this call. Because it is the largest
     * step, a value at or below that bound can take any single call in this run without wrapping.
     */
    public void add14513() {
        // After the wrap to −2,147,478,686, another 147,970 calls lift the total back to 9,924,
        // the first non-negative value on the way up.
        s += 14513;
    }
    /**
     * From zero, 139,049 calls reach 2,147,472,756, and the next gives 2,147,488,200, stored as
     * −2,147,479,096. Any value above 2,147,468,203 wraps on this call.
     */
    public void add15444() { s = s + 15444; }
    public void add15445() { s = s + 15445; }
    public void add15446() { s = s + 15446; }
    public void add15447() { s = s + 15447; }
    public void add15448() { s = s + 15448; }
    public void add15449() { s = s + 15449; }
    public void add15450() { s = s + 15450; }
    public void add15451() { s = s + 15451; }
    public void add15452() { s = s + 15452; }
    public void add15453() { s = s + 15453; }
    public void add15454() { s = s + 15454; }
    public void add15455() { s = s + 15455; }
    public void add15456() { s = s + 15456; }
    public void add15457() { s = s + 15457; }
    public void add15458() { s = s + 15458; }
    public void add15459() { s = s + 15459; }
    public void add15460() { s = s + 15460; }
    public void add15461() { s = s + 15461; }
    public void add15462() { s = s + 15462; }
    public void add15463() { s = s + 15463; }
    public void add15464() { s = s + 15464; }
    public void add15465() { s = s + 15465; }
    public void add15466() { s = s + 15466; }
    public void add15467() { s = s + 15467; }
    public void add15468() { s = s + 15468; }
    public void add15469() { s = s + 15469; }
    public void add15470() { s = s + 15470; }
    public void add15471() { s = s + 15471; }
    public void add15472() { s = s + 15472; }
    public void add15473() { s = s + 15473; }
    public void add15474() { s = s + 15474; }
    public void add15475() { s = s + 15475; }
    public void add15476() { s = s + 15476; }
    public void add15477() { s = s + 15477; }
    public void add15478() { s = s + 15478; }
    public void add15479() { s = s + 15479; }
    public void add15480() { s = s + 15480; }
    public void add15481() { s = s + 15481; }
    public void add15482() { s = s + 15482; }
    public void add15483() { s = s + 15483; }
    public void add15484() { s = s + 15484; }
    public void add15485() { s = s + 15485; }
    public void add15486() { s = s + 15486; }
    public void add15487() { s = s + 15487; }
    public void add15488() { s = s + 15488; }
    public void add15489() { s = s + 15489; }
    public void add15490() { s = s + 15490; }
    public void add15491() { s = s + 15491; }
    public void add15492() { s = s + 15492; }
    public void add15493() { s = s + 15493; }
    public void add15494() { s = s + 15494; }
    public void add15495() { s = s + 15495; }
    public void add15496() { s = s + 15496; }
    public void add15497() { s = s + 15497; }
    public void add15498() { s = s + 15498; }
    public void add15499() { s = s + 15499; }
    /**
     * Any value above 2,147,468,147 wraps on this call. From zero, 138,547 calls reach
     * 2,147,478,500, and the next gives 2,147,494,000, stored as −2,147,473,296.
     */
    public void add15500() { s = s + 15500; }
    public void add15501() { s = s + 15501; }
    public void add15502() { s = s + 15502; }
    public void add15503() { s = s + 15503; }
    public void add15504() { s = s + 15504; }
    public void add15505() { s = s + 15505; }
    public void add15506() { s = s + 15506; }
    public void add15507() { s = s + 15507; }
    public void add15508() { s = s + 15508; }
    public void add15509() { s = s + 15509; }
    public void add15510() { s = s + 15510; }
    public void add15511() { s = s + 15511; }
    public void add15512() { s = s + 15512; }
    public void add15513() { s = s + 15513; }
    public void add15514() { s = s + 15514; }
    public void add15515() { s = s + 15515; }
    public void add15516() { s = s + 15516; }
    public void add15517() { s = s + 15517; }
    public void add15518() { s = s + 15518; }
    public void add15519() { s = s + 15519; }
    public void add15520() { s = s + 15520; }
    public void add15521() { s = s + 15521; }
    public void add15522() { s = s + 15522; }
    public void add15523() { s = s + 15523; }
    public void add15524() { s = s + 15524; }
    public void add15525() { s = s + 15525; }
    public void add15526() { s = s + 15526; }
    public void add15527() { s = s + 15527; }
    public void add15528() { s = s + 15528; }
    public void add15529() { s = s + 15529; }
    public void add15530() { s = s + 15530; }
    public void add15531() { s = s + 15531; }
    public void add15532() { s = s + 15532; }
    public void add15533() { s = s + 15533; }
    public void add15534() { s = s + 15534; }
    public void add15535() { s = s + 15535; }
    public void add15536() { s = s + 15536; }
    public void add15537() { s = s + 15537; }
    public void add15538() { s = s + 15538; }
    public void add15539() { s = s + 15539; }
    public void add15540() { s = s + 15540; }
    public void add15541() { s = s + 15541; }
    public void add15542() { s = s + 15542; }
    public void add15543() { s = s + 15543; }
    public void add15544() { s = s + 15544; }
    public void add15545() { s = s + 15545; }
    public void add15546() { s = s + 15546; }
    public void add15547() { s = s + 15547; }
    public void add15548() { s = s + 15548; }
    public void add15549() { s = s + 15549; }
    public void add15550() { s = s + 15550; }
    public void add15551() { s = s + 15551; }
    public void add15552() { s = s + 15552; }
    public void add15553() { s = s + 15553; }
    public void add15554() { s = s + 15554; }
    public void add15555() { s = s + 15555; }
    public void add15556() { s = s + 15556; }
    public void add15557() { s = s + 15557; }
    public void add15558() { s = s + 15558; }
    public void add15559() { s = s + 15559; }
    public void add15560() { s = s + 15560; }
    public void add15561() { s = s + 15561; }
    public void add15562() { s = s + 15562; }
    public void add15563() { s = s + 15563; }
    public void add15564() { s = s + 15564; }
    public void add15565() { s = s + 15565; }
    public void add15566() { s = s + 15566; }
    public void add15567() { s = s + 15567; }
    public void add15568() { s = s + 15568; }
    public void add15569() { s = s + 15569; }
    public void add15570() { s = s + 15570; }
    public void add15571() { s = s + 15571; }
    public void add15572() { s = s + 15572; }
    public void add15573() { s = s + 15573; }
    public void add15574() { s = s + 15574; }
    public void add15575() { s = s + 15575; }
    public void add15576() { s = s + 15576; }
    public void add15577() { s = s + 15577; }
    public void add15578() { s = s + 15578; }
    public void add15579() { s = s + 15579; }
    public void add15580() { s = s + 15580; }
    public void add15581() { s = s + 15581; }
    public void add15582() { s = s + 15582; }
    public void add15583() { s = s + 15583; }
    public void add15584() { s = s + 15584; }
    public void add15585() { s = s + 15585; }
    public void add15586() { s = s + 15586; }
    public void add15587() { s = s + 15587; }
    public void add15588() { s = s + 15588; }
    public void add15589() { s = s + 15589; }
    public void add15590() { s = s + 15590; }
    public void add15591() { s = s + 15591; }
    public void add15592() { s = s + 15592; }
    public void add15593() { s = s + 15593; }
    public void add15594() { s = s + 15594; }
    public void add15595() { s = s + 15595; }
    public void add15596() { s = s + 15596; }
    public void add15597() { s = s + 15597; }
    public void add15598() { s = s + 15598; }
    public void add15599() { s = s + 15599; }
    /**
     * From zero, 137,659 calls reach 2,147,480,400, and the next gives 2,147,496,000, stored as
     * −2,147,471,296. Any value above 2,147,468,047 wraps here.
     */
    public void add15600() { s = s + 15600; }
    public void add15601() { s = s + 15601; }
    public void add15602() { s = s + 15602; }
    public void add15603() { s = s + 15603; }
    public void add15604() { s = s + 15604; }
    public void add15605() { s = s + 15605; }
    public void add15606() { s = s + 15606; }
    public void add15607() { s = s + 15607; }
    public void add15608() { s = s + 15608; }
    public void add15609() { s = s + 15609; }
    public void add15610() { s = s + 15610; }
    public void add15611() { s = s + 15611; }
    public void add15612() { s = s + 15612; }
    public void add15613() { s = s + 15613; }
    public void add15614() { s = s + 15614; }
    public void add15615() { s = s + 15615; }
    /**
     * 15,616 is 256 × 61, so the low byte of the total is left unchanged. From zero, 16,777,216
     * calls bring the total back to zero.
     */
    public void add15616() { s = s + 15616; }
    public void add15617() { s = s + 15617; }
    public void add15618() { s = s + 15618; }
    public void add15619() { s = s + 15619; }
    public void add15620() { s = s + 15620; }
    public void add15621() { s = s + 15621; }
    public void add15622() { s = s + 15622; }
    public void add15623() { s = s + 15623; }
    public void add15624() { s = s + 15624; }
    public void add15625() { s = s + 15625; }
    public void add15626() { s = s + 15626; }
    public void add15627() { s = s + 15627; }
    public void add15628() { s = s + 15628; }
    public void add15629() { s = s + 15629; }
    public void add15630() { s = s + 15630; }
    public void add15631() { s = s + 15631; }
    public void add15632() { s = s + 15632; }
    public void add15633() { s = s + 15633; }
    public void add15634() { s = s + 15634; }
    public void add15635() { s = s + 15635; }
    public void add15636() { s = s + 15636; }
    public void add15637() { s = s + 15637; }
    public void add15638() { s = s + 15638; }
    public void add15639() { s = s + 15639; }
    public void add15640() { s = s + 15640; }
    public void add15641() { s = s + 15641; }
    public void add15642() { s = s + 15642; }
    public void add15643() { s = s + 15643; }
    public void add15644() { s = s + 15644; }
    public void add15645() { s = s + 15645; }
    public void add15646() { s = s + 15646; }
    public void add15647() { s = s + 15647; }
    public void add15648() { s = s + 15648; }
    public void add15649() { s = s + 15649; }
    public void add15650() { s = s + 15650; }
    public void add15651() { s = s + 15651; }
    public void add15652() { s = s + 15652; }
    public void add15653() { s = s + 15653; }
    public void add15654() { s = s + 15654; }
    public void add15655() { s = s + 15655; }
    public void add15656() { s = s + 15656; }
    public void add15657() { s = s + 15657; }
    public void add15658() { s = s + 15658; }
    public void add15659() { s = s + 15659; }
    public void add15660() { s = s + 15660; }
    public void add15661() { s = s + 15661; }
    public void add15662() { s = s + 15662; }
    public void add15663() { s = s + 15663; }
    public void add15664() { s = s + 15664; }
    public void add15665() { s = s + 15665; }
    public void add15666() { s = s + 15666; }
    public void add15667() { s = s + 15667; }
    public void add15668() { s = s + 15668; }
    public void add15669() { s = s + 15669; }
    public void add15670() { s = s + 15670; }
    public void add15671() { s = s + 15671; }
    public void add15672() { s = s + 15672; }
    public void add15673() { s = s + 15673; }
    public void add15674() { s = s + 15674; }
    public void add15675() { s = s + 15675; }
    public void add15676() { s = s + 15676; }
    public void add15677() { s = s + 15677; }
    public void add15678() { s = s + 15678; }
    public void add15679() { s = s + 15679; }
    public void add15680() { s = s + 15680; }
    public void add15681() { s = s + 15681; }
    public void add15682() { s = s + 15682; }
    public void add15683() { s = s + 15683; }
    public void add15684() { s = s + 15684; }
    public void add15685() { s = s + 15685; }
    public void add15686() { s = s + 15686; }
    public void add15687() { s = s + 15687; }
    public void add15688() { s = s + 15688; }
    public void add15689() { s = s + 15689; }
    public void add15690() { s = s + 15690; }
    public void add15691() { s = s + 15691; }
    public void add15692() { s = s + 15692; }
    public void add15693() { s = s + 15693; }
    public void add15694() { s = s + 15694; }
    public void add15695() { s = s + 15695; }
    public void add15696() { s = s + 15696; }
    public void add15697() { s = s + 15697; }
    public void add15698() { s = s + 15698; }
    public void add15699() { s = s + 15699; }
    /**
     * Any value above 2,147,467,947 wraps on this call. From zero, 136,782 calls reach
     * 2,147,477,400, and the next gives 2,147,493,100, stored as −2,147,474,196.
     */
    public void add15700() { s = s + 15700; }
    public void add15701() { s = s + 15701; }
    public void add15702() { s = s + 15702; }
    public void add15703() { s = s + 15703; }
    public void add15704() { s = s + 15704; }
    public void add15705() { s = s + 15705; }
    public void add15706() { s = s + 15706; }
    public void add15707() { s = s + 15707; }
    public void add15708() { s = s + 15708; }
    public void add15709() { s = s + 15709; }
    public void add15710() { s = s + 15710; }
    public void add15711() { s = s + 15711; }
    public void add15712() { s = s + 15712; }
    public void add15713() { s = s + 15713; }
    public void add15714() { s = s + 15714; }
    public void add15715() { s = s + 15715; }
    public void add15716() { s = s + 15716; }
    public void add15717() { s = s + 15717; }
    public void add15718() { s = s + 15718; }
    public void add15719() { s = s + 15719; }
    public void add15720() { s = s + 15720; }
    public void add15721() { s = s + 15721; }
    public void add15722() { s = s + 15722; }
    public void add15723() { s = s + 15723; }
    public void add15724() { s = s + 15724; }
    public void add15725() { s = s + 15725; }
    public void add15726() { s = s + 15726; }
    public void add15727() { s = s + 15727; }
    public void add15728() { s = s + 15728; }
    public void add15729() { s = s + 15729; }
    public void add15730() { s = s + 15730; }
    public void add15731() { s = s + 15731; }
    public void add15732() { s = s + 15732; }
    public void add15733() { s = s + 15733; }
    public void add15734() { s = s + 15734; }
    public void add15735() { s = s + 15735; }
    public void add15736() { s = s + 15736; }
    public void add15737() { s = s + 15737; }
    public void add15738() { s = s + 15738; }
    public void add15739() { s = s + 15739; }
    public void add15740() { s = s + 15740; }
    public void add15741() { s = s + 15741; }
    public void add15742() { s = s + 15742; }
    public void add15743() { s = s + 15743; }
    public void add15744() { s = s + 15744; }
    public void add15745() { s = s + 15745; }
    public void add15746() { s = s + 15746; }
    public void add15747() { s = s + 15747; }
    public void add15748() { s = s + 15748; }
    public void add15749() { s = s + 15749; }
    public void add15750() { s = s + 15750; }
    public void add15751() { s = s + 15751; }
    public void add15752() { s = s + 15752; }
    public void add15753() { s = s + 15753; }
    public void add15754() { s = s + 15754; }
    public void add15755() { s = s + 15755; }
    public void add15756() { s = s + 15756; }
    public void add15757() { s = s + 15757; }
    public void add15758() { s = s + 15758; }
    public void add15759() { s = s + 15759; }
    public void add15760() { s = s + 15760; }
    public void add15761() { s = s + 15761; }
    public void add15762() { s = s + 15762; }
    public void add15763() { s = s + 15763; }
    public void add15764() { s = s + 15764; }
    public void add15765() { s = s + 15765; }
    public void add15766() { s = s + 15766; }
    public void add15767() { s = s + 15767; }
    public void add15768() { s = s + 15768; }
    public void add15769() { s = s + 15769; }
    public void add15770() { s = s + 15770; }
    public void add15771() { s = s + 15771; }
    public void add15772() { s = s + 15772; }
    public void add15773() { s = s + 15773; }
    public void add15774() { s = s + 15774; }
    public void add15775() { s = s + 15775; }
    public void add15776() { s = s + 15776; }
    public void add15777() { s = s + 15777; }
    public void add15778() { s = s + 15778; }
    public void add15779() { s = s + 15779; }
    public void add15780() { s = s + 15780; }
    public void add15781() { s = s + 15781; }
    public void add15782() { s = s + 15782; }
    public void add15783() { s = s + 15783; }
    public void add15784() { s = s + 15784; }
    public void add15785() { s = s + 15785; }
    public void add15786() { s = s + 15786; }
    public void add15787() { s = s + 15787; }
    public void add15788() { s = s + 15788; }
    public void add15789() { s = s + 15789; }
    public void add15790() { s = s + 15790; }
    public void add15791() { s = s + 15791; }
    public void add15792() { s = s + 15792; }
    public void add15793() { s = s + 15793; }
    public void add15794() { s = s + 15794; }
    public void add15795() { s = s + 15795; }
    public void add15796() { s = s + 15796; }
    public void add15797() { s = s + 15797; }
    public void add15798() { s = s + 15798; }
    public void add15799() { s = s + 15799; }
    /**
     * From zero, 135,916 calls reach 2,147,472,800, and the next gives 2,147,488,600, stored as
     * −2,147,478,696. Any value above 2,147,467,847 wraps on this call.
     */
    public void add15800() { s = s + 15800; }
    public void add15801() { s = s + 15801; }
    public void add15802() { s = s + 15802; }
    public void add15803() { s = s + 15803; }
    public void add15804() { s = s + 15804; }
    public void add15805() { s = s + 15805; }
    public void add15806() { s = s + 15806; }
    public void add15807() { s = s + 15807; }
    public void add15808() { s = s + 15808; }
    public void add15809() { s = s + 15809; }
    public void add15810() { s = s + 15810; }
    public void add15811() { s = s + 15811; }
    public void add15812() { s = s + 15812; }
    public void add15813() { s = s + 15813; }
    public void add15814() { s = s + 15814; }
    public void add15815() { s = s + 15815; }
    public void add15816() { s = s + 15816; }
    public void add15817() { s = s + 15817; }
    public void add15818() { s = s + 15818; }
    public void add15819() { s = s + 15819; }
    public void add15820() { s = s + 15820; }
    public void add15821() { s = s + 15821; }
    public void add15822() { s = s + 15822; }
    public void add15823() { s = s + 15823; }
    public void add15824() { s = s + 15824; }
    public void add15825() { s = s + 15825; }
    public void add15826() { s = s + 15826; }
    public void add15827() { s = s + 15827; }
    public void add15828() { s = s + 15828; }
    public void add15829() { s = s + 15829; }
    public void add15830() { s = s + 15830; }
    public void add15831() { s = s + 15831; }
    public void add15832() { s = s + 15832; }
    public void add15833() { s = s + 15833; }
    public void add15834() { s = s + 15834; }
    public void add15835() { s = s + 15835; }
    public void add15836() { s = s + 15836; }
    public void add15837() { s = s + 15837; }
    public void add15838() { s = s + 15838; }
    public void add15839() { s = s + 15839; }
    public void add15840() { s = s + 15840; }
    public void add15841() { s = s + 15841; }
    public void add15842() { s = s + 15842; }
    public void add15843() { s = s + 15843; }
    public void add15844() { s = s + 15844; }
    public void add15845() { s = s + 15845; }
    public void add15846() { s = s + 15846; }
    public void add15847() { s = s + 15847; }
    public void add15848() { s = s + 15848; }
    public void add15849() { s = s + 15849; }
    public void add15850() { s = s + 15850; }
    public void add15851() { s = s + 15851; }
    public void add15852() { s = s + 15852; }
    public void add15853() { s = s + 15853; }
    public void add15854() { s = s + 15854; }
    public void add15855() { s = s + 15855; }
    public void add15856() { s = s + 15856; }
    public void add15857() { s = s + 15857; }
    public void add15858() { s = s + 15858; }
    public void add15859() { s = s + 15859; }
    public void add15860() { s = s + 15860; }
    public void add15861() { s = s + 15861; }
    public void add15862() { s = s + 15862; }
    public void add15863() { s = s + 15863; }
    public void add15864() { s = s + 15864; }
    public void add15865() { s = s + 15865; }
    public void add15866() { s = s + 15866; }
    public void add15867() { s = s + 15867; }
    public void add15868() { s = s + 15868; }
    public void add15869() { s = s + 15869; }
    public void add15870() { s = s + 15870; }
    public void add15871() { s = s + 15871; }
    /**
     * 15,872 is 512 × 31, so the low nine bits of the total never change here. From zero,
     * 8,388,608 calls bring the total back to exactly zero.
     */
    public void add15872() { s = s + 15872; }
    public void add15873() { s = s + 15873; }
    public void add15874() { s = s + 15874; }
    public void add15875() { s = s + 15875; }
    public void add15876() { s = s + 15876; }
    public void add15877() { s = s + 15877; }
    public void add15878() { s = s + 15878; }
    public void add15879() { s = s + 15879; }
    public void add15880() { s = s + 15880; }
    public void add15881() { s = s + 15881; }
    public void add15882() { s = s + 15882; }
    public void add15883() { s = s + 15883; }
    public void add15884() { s = s + 15884; }
    public void add15885() { s = s + 15885; }
    public void add15886() { s = s + 15886; }
    public void add15887() { s = s + 15887; }
    public void add15888() { s = s + 15888; }
    public void add15889() { s = s + 15889; }
    public void add15890() { s = s + 15890; }
    public void add15891() { s = s + 15891; }
    public void add15892() { s = s + 15892; }
    public void add15893() { s = s + 15893; }
    public void add15894() { s = s + 15894; }
    public void add15895() { s = s + 15895; }
    public void add15896() { s = s + 15896; }
    public void add15897() { s = s + 15897; }
    public void add15898() { s = s + 15898; }
    public void add15899() { s = s + 15899; }
    public void add15900() { s = s + 15900; }
    public void add15901() { s = s + 15901; }
    public void add15902() { s = s + 15902; }
    public void add15903() { s = s + 15903; }
    public void add15904() { s = s + 15904; }
    public void add15905() { s = s + 15905; }
    public void add15906() { s = s + 15906; }
    public void add15907() { s = s + 15907; }
    public void add15908() { s = s + 15908; }
    /**
     * From here the run uses the compound form s += k. For an int field it stores exactly the same
     * wrapped sum as the s = s + k form above, since the implied cast back to int changes nothing.
     */
    public void add15909() { s += 15909; }
    public void add15910() { s += 15910; }
    public void add15911() { s += 15911; }
    public void add15912() { s += 15912; }
    public void add15913() { s += 15913; }
    public void add15914() { s += 15914; }
    public void add15915() { s += 15915; }
    public void add15916() { s += 15916; }
    public void add15917() { s += 15917; }
    public void add15918() { s += 15918; }
    public void add15919() { s += 15919; }
    public void add15920() { s += 15920; }
    public void add15921() { s += 15921; }
    public void add15922() { s += 15922; }
    public void add15923() { s += 15923; }
    public void add15924() { s += 15924; }
    public void add15925() { s += 15925; }
    public void add15926() { s += 15926; }
    public void add15927() { s += 15927; }
    public void add15928() { s += 15928; }
    public void add15929() { s += 15929; }
    public void add15930() { s += 15930; }
    public void add15931() { s += 15931; }
    public void add15932() { s += 15932; }
    public void add15933() { s += 15933; }
    public void add15934() { s += 15934; }
    public void add15935() { s += 15935; }
    public void add15936() { s += 15936; }
    public void add15937() { s += 15937; }
    public void add15938() { s += 15938; }
    public void add15939() { s += 15939; }
    public void add15940() { s += 15940; }
    public void add15941() { s += 15941; }
    public void add15942() { s += 15942; }
    public void add15943() { s += 15943; }
    public void add15944() { s += 15944; }
    public void add15945() { s += 15945; }
    public void add15946() { s += 15946; }
    public void add15947() { s += 15947; }
    public void add15948() { s += 15948; }
    public void add15949() { s += 15949; }
    public void add15950() { s += 15950; }
    public void add15951() { s += 15951; }
    public void add15952() { s += 15952; }
    public void add15953() { s += 15953; }
    public void add15954() { s += 15954; }
    public void add15955() { s += 15955; }
    public void add15956() { s += 15956; }
    public void add15957() { s += 15957; }
    public void add15958() { s += 15958; }
    public void add15959() { s += 15959; }
    public void add15960() { s += 15960; }
    public void add15961() { s += 15961; }
    public void add15962() { s += 15962; }
    public void add15963() { s += 15963; }
    public void add15964() { s += 15964; }
    public void add15965() { s += 15965; }
    public void add15966() { s += 15966; }
    public void add15967() { s += 15967; }
    public void add15968() { s += 15968; }
    public void add15969() { s += 15969; }
    public void add15970() { s += 15970; }
    public void add15971() { s += 15971; }
    public void add15972() { s += 15972; }
    public void add15973() { s += 15973; }
    public void add15974() { s += 15974; }
    public void add15975() { s += 15975; }
    public void add15976() { s += 15976; }
    public void add15977() { s += 15977; }
    public void add15978() { s += 15978; }
    public void add15979() { s += 15979; }
    public void add15980() { s += 15980; }
    public void add15981() { s += 15981; }
    public void add15982() { s += 15982; }
    public void add15983() { s += 15983; }
    public void add15984() { s += 15984; }
    public void add15985() { s += 15985; }
    public void add15986() { s += 15986; }
    public void add15987() { s += 15987; }
    public void add15988() { s += 15988; }
    public void add15989() { s += 15989; }
    public void add15990() { s += 15990; }
    public void add15991() { s += 15991; }
    public void add15992() { s += 15992; }
    public void add15993() { s += 15993; }
    public void add15994() { s += 15994; }
    public void add15995() { s += 15995; }
    public void add15996() { s += 15996; }
    public void add15997() { s += 15997; }
    public void add15998() { s += 15998; }
    public void add15999() { s += 15999; }
    /**
     * 16,000 is 128 × 125, so the low seven bits stay as they were. From zero, 134,217 calls reach
     * 2,147,472,000, and the next gives 2,147,488,000, stored as −2,147,479,296. Any value above
     * 2,147,467,647 wraps.
     */
    public void add16000() { s += 16000; }
    public void add16001() { s += 16001; }
    public void add16002() { s += 16002; }
    public void add16003() { s += 16003; }
    public void add16004() { s += 16004; }
    public void add16005() { s += 16005; }
    public void add16006() { s += 16006; }
    public void add16007() { s += 16007; }
    public void add16008() { s += 16008; }
    public void add16009() { s += 16009; }
    public void add16010() { s += 16010; }
    public void add16011() { s += 16011; }
    public void add16012() { s += 16012; }
    public void add16013() { s += 16013; }
    public void add16014() { s += 16014; }
    public void add16015() { s += 16015; }
    public void add16016() { s += 16016; }
    public void add16017() { s += 16017; }
    public void add16018() { s += 16018; }
    public void add16019() { s += 16019; }
    public void add16020() { s += 16020; }
    public void add16021() { s += 16021; }
    public void add16022() { s += 16022; }
    public void add16023() { s += 16023; }
    public void add16024() { s += 16024; }
    public void add16025() { s += 16025; }
    public void add16026() { s += 16026; }
    public void add16027() { s += 16027; }
    public void add16028() { s += 16028; }
    public void add16029() { s += 16029; }
    public void add16030() { s += 16030; }
    public void add16031() { s += 16031; }
    public void add16032() { s += 16032; }
    public void add16033() { s += 16033; }
    public void add16034() { s += 16034; }
    public void add16035() { s += 16035; }
    public void add16036() { s += 16036; }
    public void add16037() { s += 16037; }
    public void add16038() { s += 16038; }
    public void add16039() { s += 16039; }
    public void add16040() { s += 16040; }
    public void add16041() { s += 16041; }
    public void add16042() { s += 16042; }
    public void add16043() { s += 16043; }
    public void add16044() { s += 16044; }
    public void add16045() { s += 16045; }
    public void add16046() { s += 16046; }
    public void add16047() { s += 16047; }
    public void add16048() { s += 16048; }
    public void add16049() { s += 16049; }
    public void add16050() { s += 16050; }
    public void add16051() { s += 16051; }
    public void add16052() { s += 16052; }
    public void add16053() { s += 16053; }
    public void add16054() { s += 16054; }
    public void add16055() { s += 16055; }
    public void add16056() { s += 16056; }
    public void add16057() { s += 16057; }
    public void add16058() { s += 16058; }
    public void add16059() { s += 16059; }
    public void add16060() { s += 16060; }
    public void add16061() { s += 16061; }
    public void add16062() { s += 16062; }
    public void add16063() { s += 16063; }
    public void add16064() { s += 16064; }
    public void add16065() { s += 16065; }
    public void add16066() { s += 16066; }
    public void add16067() { s += 16067; }
    public void add16068() { s += 16068; }
    public void add16069() { s += 16069; }
    public void add16070() { s += 16070; }
    public void add16071() { s += 16071; }
    public void add16072() { s += 16072; }
    public void add16073() { s += 16073; }
    public void add16074() { s += 16074; }
    public void add16075() { s += 16075; }
    public void add16076() { s += 16076; }
    public void add16077() { s += 16077; }
    public void add16078() { s += 16078; }
    public void add16079() { s += 16079; }
    public void add16080() { s += 16080; }
    public void add16081() { s += 16081; }
    public void add16082() { s += 16082; }
    public void add16083() { s += 16083; }
    public void add16084() { s += 16084; }
    public void add16085() { s += 16085; }
    public void add16086() { s += 16086; }
    public void add16087() { s += 16087; }
    public void add16088() { s += 16088; }
    public void add16089() { s += 16089; }
    public void add16090() { s += 16090; }
    public void add16091() { s += 16091; }
    public void add16092() { s += 16092; }
    public void add16093() { s += 16093; }
    public void add16094() { s += 16094; }
    public void add16095() { s += 16095; }
    public void add16096() { s += 16096; }
    public void add16097() { s += 16097; }
    public void add16098() { s += 16098; }
    public void add16099() { s += 16099; }
    /**
     * Any value above 2,147,467,547 wraps on this call. From zero, 133,384 calls reach
     * 2,147,482,400, and the next gives 2,147,498,500, stored as −2,147,468,796.
     */
    public void add16100() { s += 16100; }
    public void add16101() { s += 16101; }
    public void add16102() { s += 16102; }
    public void add16103() { s += 16103; }
    public void add16104() { s += 16104; }
    public void add16105() { s += 16105; }
    public void add16106() { s += 16106; }
    public void add16107() { s += 16107; }
    public void add16108() { s += 16108; }
    public void add16109() { s += 16109; }
    public void add16110() { s += 16110; }
    public void add16111() { s += 16111; }
    public void add16112() { s += 16112; }
    public void add16113() { s += 16113; }
    public void add16114() { s += 16114; }
    public void add16115() { s += 16115; }
    public void add16116() { s += 16116; }
    public void add16117() { s += 16117; }
    public void add16118() { s += 16118; }
    public void add16119() { s += 16119; }
    public void add16120() { s += 16120; }
    public void add16121() { s += 16121; }
    public void add16122() { s += 16122; }
    public void add16123() { s += 16123; }
    public void add16124() { s += 16124; }
    public void add16125() { s += 16125; }
    public void add16126() { s += 16126; }
    public void add16127() { s += 16127; }
    /**
     * 16,128 is 256 × 63, so the low byte of the total stays as it was. From zero, 16,777,216
     * calls return the total to zero.
     */
    public void add16128() { s += 16128; }
    public void add16129() { s += 16129; }
    public void add16130() { s += 16130; }
    public void add16131() { s += 16131; }
    public void add16132() { s += 16132; }
    public void add16133() { s += 16133; }
    public void add16134() { s += 16134; }
    public void add16135() { s += 16135; }
    public void add16136() { s += 16136; }
    public void add16137() { s += 16137; }
    public void add16138() { s += 16138; }
    public void add16139() { s += 16139; }
    public void add16140() { s += 16140; }
    public void add16141() { s += 16141; }
    public void add16142() { s += 16142; }
    public void add16143() { s += 16143; }
    public void add16144() { s += 16144; }
    public void add16145() { s += 16145; }
    public void add16146() { s += 16146; }
    public void add16147() { s += 16147; }
    public void add16148() { s += 16148; }
    public void add16149() { s += 16149; }
    public void add16150() { s += 16150; }
    public void add16151() { s += 16151; }
    public void add16152() { s += 16152; }
    public void add16153() { s += 16153; }
    public void add16154() { s += 16154; }
    public void add16155() { s += 16155; }
    public void add16156() { s += 16156; }
    public void add16157() { s += 16157; }
    public void add16158() { s += 16158; }
    public void add16159() { s += 16159; }
    public void add16160() { s += 16160; }
    public void add16161() { s += 16161; }
    public void add16162() { s += 16162; }
    public void add16163() { s += 16163; }
    public void add16164() { s += 16164; }
    public void add16165() { s += 16165; }
    public void add16166() { s += 16166; }
    public void add16167() { s += 16167; }
    public void add16168() { s += 16168; }
    public void add16169() { s += 16169; }
    public void add16170() { s += 16170; }
    public void add16171() { s += 16171; }
    public void add16172() { s += 16172; }
    public void add16173() { s += 16173; }
    public void add16174() { s += 16174; }
    public void add16175() { s += 16175; }
    public void add16176() { s += 16176; }
    public void add16177() { s += 16177; }
    public void add16178() { s += 16178; }
    public void add16179() { s += 16179; }
    public void add16180() { s += 16180; }
    public void add16181() { s += 16181; }
    public void add16182() { s += 16182; }
    public void add16183() { s += 16183; }
    public void add16184() { s += 16184; }
    public void add16185() { s += 16185; }
    public void add16186() { s += 16186; }
    public void add16187() { s += 16187; }
    public void add16188() { s += 16188; }
    public void add16189() { s += 16189; }
    public void add16190() { s += 16190; }
    public void add16191() { s += 16191; }
    public void add16192() { s += 16192; }
    public void add16193() { s += 16193; }
    public void add16194() { s += 16194; }
    public void add16195() { s += 16195; }
    public void add16196() { s += 16196; }
    public void add16197() { s += 16197; }
    public void add16198() { s += 16198; }
    public void add16199() { s += 16199; }
    /**
     * From zero, 132,560 calls reach 2,147,472,000, and the next gives 2,147,488,200, stored as
     * −2,147,479,096. Any value above 2,147,467,447 wraps on this call.
     */
    public void add16200() { s += 16200; }
    public void add16201() { s += 16201; }
    public void add16202() { s += 16202; }
    public void add16203() { s += 16203; }
    public void add16204() { s += 16204; }
    public void add16205() { s += 16205; }
    public void add16206() { s += 16206; }
    public void add16207() { s += 16207; }
    public void add16208() { s += 16208; }
    public void add16209() { s += 16209; }
    public void add16210() { s += 16210; }
    public void add16211() { s += 16211; }
    public void add16212() { s += 16212; }
    public void add16213() { s += 16213; }
    public void add16214() { s += 16214; }
    public void add16215() { s += 16215; }
    public void add16216() { s += 16216; }
    public void add16217() { s += 16217; }
    public void add16218() { s += 16218; }
    public void add16219() { s += 16219; }
    public void add16220() { s += 16220; }
    public void add16221() { s += 16221; }
    public void add16222() { s += 16222; }
    public void add16223() { s += 16223; }
    public void add16224() { s += 16224; }
    public void add16225() { s += 16225; }
    public void add16226() { s += 16226; }
    public void add16227() { s += 16227; }
    public void add16228() { s += 16228; }
    public void add16229() { s += 16229; }
    public void add16230() { s += 16230; }
    public void add16231() { s += 16231; }
    public void add16232() { s += 16232; }
    public void add16233() { s += 16233; }
    public void add16234() { s += 16234; }
    public void add16235() { s += 16235; }
    public void add16236() { s += 16236; }
    public void add16237() { s += 16237; }
    public void add16238() { s += 16238; }
    public void add16239() { s += 16239; }
    public void add16240() { s += 16240; }
    public void add16241() { s += 16241; }
    public void add16242() { s += 16242; }
    public void add16243() { s += 16243; }
    public void add16244() { s += 16244; }
    public void add16245() { s += 16245; }
    public void add16246() { s += 16246; }
    public void add16247() { s += 16247; }
    public void add16248() { s += 16248; }
    public void add16249() { s += 16249; }
    public void add16250() { s += 16250; }
    public void add16251() { s += 16251; }
    public void add16252() { s += 16252; }
    public void add16253() { s += 16253; }
    public void add16254() { s += 16254; }
    public void add16255() { s += 16255; }
    public void add16256() { s += 16256; }
    public void add16257() { s += 16257; }
    public void add16258() { s += 16258; }
    public void add16259() { s += 16259; }
    public void add16260() { s += 16260; }
    public void add16261() { s += 16261; }
    public void add16262() { s += 16262; }
    public void add16263() { s += 16263; }
    public void add16264() { s += 16264; }
    public void add16265() { s += 16265; }
    public void add16266() { s += 16266; }
    public void add16267() { s += 16267; }
    public void add16268() { s += 16268; }
    public void add16269() { s += 16269; }
    public void add16270() { s += 16270; }
    public void add16271() { s += 16271; }
    public void add16272() { s += 16272; }
    public void add16273() { s += 16273; }
    public void add16274() { s += 16274; }
    public void add16275() { s += 16275; }
    public void add16276() { s += 16276; }
    public void add16277() { s += 16277; }
    public void add16278() { s += 16278; }
    public void add16279() { s += 16279; }
    public void add16280() { s += 16280; }
    public void add16281() { s += 16281; }
    public void add16282() { s += 16282; }
    public void add16283() { s += 16283; }
    public void add16284() { s += 16284; }
    public void add16285() { s += 16285; }
    public void add16286() { s += 16286; }
    public void add16287() { s += 16287; }
    public void add16288() { s += 16288; }
    public void add16289() { s += 16289; }
    public void add16290() { s += 16290; }
    public void add16291() { s += 16291; }
    public void add16292() { s += 16292; }
    public void add16293() { s += 16293; }
    public void add16294() { s += 16294; }
    public void add16295() { s += 16295; }
    public void add16296() { s += 16296; }
    public void add16297() { s += 16297; }
    public void add16298() { s += 16298; }
    public void add16299() { s += 16299; }
    /**
     * Any value above 2,147,467,347 wraps here. From zero, 131,747 calls reach 2,147,476,100, and
     * the next gives 2,147,492,400, stored as −2,147,474,896.
     */
    public void add16300() { s += 16300; }
    public void add16301() { s += 16301; }
    public void add16302() { s += 16302; }
    public void add16303() { s += 16303; }
    public void add16304() { s += 16304; }
    public void add16305() { s += 16305; }
    public void add16306() { s += 16306; }
    public void add16307() { s += 16307; }
    public void add16308() { s += 16308; }
    public void add16309() { s += 16309; }
    public void add16310() { s += 16310; }
    public void add16311() { s += 16311; }
    public void add16312() { s += 16312; }
    public void add16313() { s += 16313; }
    public void add16314() { s += 16314; }
    public void add16315() { s += 16315; }
    public void add16316() { s += 16316; }
    public void add16317() { s += 16317; }
    public void add16318() { s += 16318; }
    public void add16319() { s += 16319; }
    public void add16320() { s += 16320; }
    public void add16321() { s += 16321; }
    public void add16322() { s += 16322; }
    public void add16323() { s += 16323; }
    public void add16324() { s += 16324; }
    public void add16325() { s += 16325; }
    public void add16326() { s += 16326; }
    public void add16327() { s += 16327; }
    public void add16328() { s += 16328; }
    public void add16329() { s += 16329; }
    public void add16330() { s += 16330; }
    public void add16331() { s += 16331; }
    public void add16332() { s += 16332; }
    public void add16333() { s += 16333; }
    public void add16334() { s += 16334; }
    public void add16335() { s += 16335; }
    public void add16336() { s += 16336; }
    public void add16337() { s += 16337; }
    public void add16338() { s += 16338; }
    public void add16339() { s += 16339; }
    public void add16340() { s += 16340; }
    public void add16341() { s += 16341; }
    public void add16342() { s += 16342; }
    public void add16343() { s += 16343; }
    public void add16344() { s += 16344; }
    public void add16345() { s += 16345; }
    public void add16346() { s += 16346; }
    public void add16347() { s += 16347; }
    public void add16348() { s += 16348; }
    public void add16349() { s += 16349; }
    public void add16350() { s += 16350; }
    public void add16351() { s += 16351; }
    public void add16352() { s += 16352; }
    public void add16353() { s += 16353; }
    public void add16354() { s += 16354; }
    public void add16355() { s += 16355; }
    public void add16356() { s += 16356; }
    public void add16357() { s += 16357; }
    public void add16358() { s += 16358; }
    public void add16359() { s += 16359; }
    public void add16360() { s += 16360; }
    public void add16361() { s += 16361; }
    public void add16362() { s += 16362; }
    public void add16363() { s += 16363; }
    public void add16364() { s += 16364; }
    public void add16365() { s += 16365; }
    public void add16366() { s += 16366; }
    public void add16367() { s += 16367; }
    public void add16368() { s += 16368; }
    public void add16369() { s += 16369; }
    public void add16370() { s += 16370; }
    public void add16371() { s += 16371; }
    public void add16372() { s += 16372; }
    /**
     * The largest step of this run. From zero, 131,160 calls reach 2,147,482,680, and the next
     * gives 2,147,499,053, stored as −2,147,468,243. Any value above 2,147,467,274 wraps, and a
     * value at or below that bound can take any single call in this run.
     */
    public void add16373() { s += 16373; }
  /**
   * From zero, 112,058 calls reach 2,147,479,512, and the next gives 2,147,498,676, stored as
   * −2,147,468,620. Any value above 2,147,464,483 wraps on this call.
   */
  public void add19164() {
    s = s + 19164;
  }

  public void add19165() {
    s = s + 19165;
  }

  public void add19166() {
    s = s + 19166;
  }

  public void add19167() {
    s = s + 19167;
  }

  public void add19168() {
    s = s + 19168;
  }

  public void add19169() {
    s = s + 19169;
  }

  public void add19170() {
    s = s + 19170;
  }

  public void add19171() {
    s = s + 19171;
  }

  public void add19172() {
    s = s + 19172;
  }

  public void add19173() {
    s = s + 19173;
  }

  public void add19174() {
    s = s + 19174;
  }

  public void add19175() {
    s = s + 19175;
  }

  public void add19176() {
    s = s + 19176;
  }

  public void add19177() {
    s = s + 19177;
  }

  public void add19178() {
    s = s + 19178;
  }

  public void add19179() {
    s = s + 19179;
  }

  public void add19180() {
    s = s + 19180;
  }

  public void add19181() {
    s = s + 19181;
  }

  public void add19182() {
    s = s + 19182;
  }

  public void add19183() {
    s = s + 19183;
  }

  public void add19184() {
    s = s + 19184;
  }

  public void add19185() {
    s = s + 19185;
  }

  public void add19186() {
    s = s + 19186;
  }

  public void add19187() {
    s = s + 19187;
  }

  public void add19188() {
    s = s + 19188;
  }

  public void add19189() {
    s = s + 19189;
  }

  public void add19190() {
    s = s + 19190;
  }

  public void add19191() {
    s = s + 19191;
  }

  public void add19192() {
    s = s + 19192;
  }

  public void add19193() {
    s = s + 19193;
  }

  public void add19194() {
    s = s + 19194;
  }

  public void add19195() {
    s = s + 19195;
  }

  public void add19196() {
    s = s + 19196;
  }

  public void add19197() {
    s = s + 19197;
  }

  public void add19198() {
    s = s + 19198;
  }

  public void add19199() {
    s = s + 19199;
  }

  /**
   * 19,200 is 256 × 75, so the low byte of the total stays as it was. From zero, 111,848 calls
   * reach 2,147,481,600, and the next gives 2,147,500,800, stored as −2,147,466,496.
   */
  public void add19200() {
    s = s + 19200;
  }

  public void add19201() {
    s = s + 19201;
  }

  public void add19202() {
    s = s + 19202;
  }

  public void add19203() {
    s = s + 19203;
  }

  public void add19204() {
    s = s + 19204;
  }

  public void add19205() {
    s = s + 19205;
  }

  public void add19206() {
    s = s + 19206;
  }

  public void add19207() {
    s = s + 19207;
  }

  public void add19208() {
    s = s + 19208;
  }

  public void add19209() {
    s = s + 19209;
  }

  public void add19210() {
    s = s + 19210;
  }

  public void add19211() {
    s = s + 19211;
  }

  public void add19212() {
    s = s + 19212;
  }

  public void add19213() {
    s = s + 19213;
  }

  public void add19214() {
    s = s + 19214;
  }

  public void add19215() {
    s = s + 19215;
  }

  public void add19216() {
    s = s + 19216;
  }

  public void add19217() {
    s = s + 19217;
  }

  public void add19218() {
    s = s + 19218;
  }

  public void add19219() {
    s = s + 19219;
  }

  public void add19220() {
    s = s + 19220;
  }

  public void add19221() {
    s = s + 19221;
  }

  public void add19222() {
    s = s + 19222;
  }

  public void add19223() {
    s = s + 19223;
  }

  public void add19224() {
    s = s + 19224;
  }

  public void add19225() {
    s = s + 19225;
  }

  public void add19226() {
    s = s + 19226;
  }

  public void add19227() {
    s = s + 19227;
  }

  public void add19228() {
    s = s + 19228;
  }

  public void add19229() {
    s = s + 19229;
  }

  public void add19230() {
    s = s + 19230;
  }

  public void add19231() {
    s = s + 19231;
  }

  public void add19232() {
    s = s + 19232;
  }

  public void add19233() {
    s = s + 19233;
  }

  public void add19234() {
    s = s + 19234;
  }

  public void add19235() {
    s = s + 19235;
  }

  public void add19236() {
    s = s + 19236;
  }

  public void add19237() {
    s = s + 19237;
  }

  public void add19238() {
    s = s + 19238;
  }

  public void add19239() {
    s = s + 19239;
  }

  public void add19240() {
    s = s + 19240;
  }

  public void add19241() {
    s = s + 19241;
  }

  public void add19242() {
    s = s + 19242;
  }

  public void add19243() {
    s = s + 19243;
  }

  public void add19244() {
    s = s + 19244;
  }

  public void add19245() {
    s = s + 19245;
  }

  public void add19246() {
    s = s + 19246;
  }

  public void add19247() {
    s = s + 19247;
  }

  public void add19248() {
    s = s + 19248;
  }

  public void add19249() {
    s = s + 19249;
  }

  /**
   * Any value above 2,147,464,397 wraps on this call. From zero, 111,557 calls reach
   * 2,147,472,250, and the next gives 2,147,491,500, stored as −2,147,475,796.
   */
  public void add19250() {
    s = s + 19250;
  }

  public void add19251() {
    s = s + 19251;
  }

  public void add19252() {
    s = s + 19252;
  }

  public void add19253() {
    s = s + 19253;
  }

  public void add19254() {
    s = s + 19254;
  }

  public void add19255() {
    s = s + 19255;
  }

  public void add19256() {
    s = s + 19256;
  }

  public void add19257() {
    s = s + 19257;
  }

  public void add19258() {
    s = s + 19258;
  }

  public void add19259() {
    s = s + 19259;
  }

  public void add19260() {
    s = s + 19260;
  }

  public void add19261() {
    s = s + 19261;
  }

  public void add19262() {
    s = s + 19262;
  }

  public void add19263() {
    s = s + 19263;
  }

  public void add19264() {
    s = s + 19264;
  }

  public void add19265() {
    s = s + 19265;
  }

  public void add19266() {
    s = s + 19266;
  }

  public void add19267() {
    s = s + 19267;
  }

  public void add19268() {
    s = s + 19268;
  }

  public void add19269() {
    s = s + 19269;
  }

  public void add19270() {
    s = s + 19270;
  }

  public void add19271() {
    s = s + 19271;
  }

  public void add19272() {
    s = s + 19272;
  }

  public void add19273() {
    s = s + 19273;
  }

  public void add19274() {
    s = s + 19274;
  }

  public void add19275() {
    s = s + 19275;
  }

  public void add19276() {
    s = s + 19276;
  }

  public void add19277() {
    s = s + 19277;
  }

  public void add19278() {
    s = s + 19278;
  }

  public void add19279() {
    s = s + 19279;
  }

  public void add19280() {
    s = s + 19280;
  }

  public void add19281() {
    s = s + 19281;
  }

  public void add19282() {
    s = s + 19282;
  }

  public void add19283() {
    s = s + 19283;
  }

  public void add19284() {
    s = s + 19284;
  }

  public void add19285() {
    s = s + 19285;
  }

  public void add19286() {
    s = s + 19286;
  }

  public void add19287() {
    s = s + 19287;
  }

  public void add19288() {
    s = s + 19288;
  }

  public void add19289() {
    s = s + 19289;
  }

  public void add19290() {
    s = s + 19290;
  }

  public void add19291() {
    s = s + 19291;
  }

  public void add19292() {
    s = s + 19292;
  }

  public void add19293() {
    s = s + 19293;
  }

  public void add19294() {
    s = s + 19294;
  }

  public void add19295() {
    s = s + 19295;
  }

  public void add19296() {
    s = s + 19296;
  }

  public void add19297() {
    s = s + 19297;
  }

  public void add19298() {
    s = s + 19298;
  }

  public void add19299() {
    s = s + 19299;
  }

  /**
   * From zero, 111,268 calls reach 2,147,472,400, and the next gives 2,147,491,700, stored as
   * −2,147,475,596. Any value above 2,147,464,347 wraps here.
   */
  public void add19300() {
    s = s + 19300;
  }

  public void add19301() {
    s = s + 19301;
  }

  public void add19302() {
    s = s + 19302;
  }

  public void add19303() {
    s = s + 19303;
  }

  public void add19304() {
    s = s + 19304;
  }

  public void add19305() {
    s = s + 19305;
  }

  public void add19306() {
    s = s + 19306;
  }

  public void add19307() {
    s = s + 19307;
  }

  public void add19308() {
    s = s + 19308;
  }

  public void add19309() {
    s = s + 19309;
  }

  public void add19310() {
    s = s + 19310;
  }

  public void add19311() {
    s = s + 19311;
  }

  public void add19312() {
    s = s + 19312;
  }

  public void add19313() {
    s = s + 19313;
  }

  public void add19314() {
    s = s + 19314;
  }

  public void add19315() {
    s = s + 19315;
  }

  public void add19316() {
    s = s + 19316;
  }

  public void add19317() {
    s = s + 19317;
  }

  public void add19318() {
    s = s + 19318;
  }

  public void add19319() {
    s = s + 19319;
  }

  public void add19320() {
    s = s + 19320;
  }

  public void add19321() {
    s = s + 19321;
  }

  public void add19322() {
    s = s + 19322;
  }

  public void add19323() {
    s = s + 19323;
  }

  public void add19324() {
    s = s + 19324;
  }

  public void add19325() {
    s = s + 19325;
  }

  public void add19326() {
    s = s + 19326;
  }

  public void add19327() {
    s = s + 19327;
  }

  public void add19328() {
    s = s + 19328;
  }

  public void add19329() {
    s = s + 19329;
  }

  public void add19330() {
    s = s + 19330;
  }

  public void add19331() {
    s = s + 19331;
  }

  public void add19332() {
    s = s + 19332;
  }

  public void add19333() {
    s = s + 19333;
  }

  public void add19334() {
    s = s + 19334;
  }

  public void add19335() {
    s = s + 19335;
  }

  public void add19336() {
    s = s + 19336;
  }

  public void add19337() {
    s = s + 19337;
  }

  public void add19338() {
    s = s + 19338;
  }

  public void add19339() {
    s = s + 19339;
  }

  public void add19340() {
    s = s + 19340;
  }

  public void add19341() {
    s = s + 19341;
  }

  public void add19342() {
    s = s + 19342;
  }

  public void add19343() {
    s = s + 19343;
  }

  public void add19344() {
    s = s + 19344;
  }

  public void add19345() {
    s = s + 19345;
  }

  public void add19346() {
    s = s + 19346;
  }

  public void add19347() {
    s = s + 19347;
  }

  public void add19348() {
    s = s + 19348;
  }

  public void add19349() {
    s = s + 19349;
  }

  /**
   * Any value above 2,147,464,297 wraps on this call. From zero, 110,981 calls reach
   * 2,147,482,350, and the next gives 2,147,501,700, stored as −2,147,465,596.
   */
  public void add19350() {
    s = s + 19350;
  }

  public void add19351() {
    s = s + 19351;
  }

  public void add19352() {
    s = s + 19352;
  }

  public void add19353() {
    s = s + 19353;
  }

  public void add19354() {
    s = s + 19354;
  }

  public void add19355() {
    s = s + 19355;
  }

  public void add19356() {
    s = s + 19356;
  }

  public void add19357() {
    s = s + 19357;
  }

  public void add19358() {
    s = s + 19358;
  }

  public void add19359() {
    s = s + 19359;
  }

  public void add19360() {
    s = s + 19360;
  }

  public void add19361() {
    s = s + 19361;
  }

  public void add19362() {
    s = s + 19362;
  }

  public void add19363() {
    s = s + 19363;
  }

  public void add19364() {
    s = s + 19364;
  }

  public void add19365() {
    s = s + 19365;
  }

  public void add19366() {
    s = s + 19366;
  }

  public void add19367() {
    s = s + 19367;
  }

  public void add19368() {
    s = s + 19368;
  }

  public void add19369() {
    s = s + 19369;
  }

  public void add19370() {
    s = s + 19370;
  }

  public void add19371() {
    s = s + 19371;
  }

  public void add19372() {
    s = s + 19372;
  }

  public void add19373() {
    s = s + 19373;
  }

  public void add19374() {
    s = s + 19374;
  }

  public void add19375() {
    s = s + 19375;
  }

  public void add19376() {
    s = s + 19376;
  }

  public void add19377() {
    s = s + 19377;
  }

  public void add19378() {
    s = s + 19378;
  }

  public void add19379() {
    s = s + 19379;
  }

  public void add19380() {
    s = s + 19380;
  }

  public void add19381() {
    s = s + 19381;
  }

  public void add19382() {
    s = s + 19382;
  }

  public void add19383() {
    s = s + 19383;
  }

  public void add19384() {
    s = s + 19384;
  }

  public void add19385() {
    s = s + 19385;
  }

  public void add19386() {
    s = s + 19386;
  }

  public void add19387() {
    s = s + 19387;
  }

  public void add19388() {
    s = s + 19388;
  }

  public void add19389() {
    s = s + 19389;
  }

  public void add19390() {
    s = s + 19390;
  }

  public void add19391() {
    s = s + 19391;
  }

  public void add19392() {
    s = s + 19392;
  }

  public void add19393() {
    s = s + 19393;
  }

  public void add19394() {
    s = s + 19394;
  }

  public void add19395() {
    s = s + 19395;
  }

  public void add19396() {
    s = s + 19396;
  }

  public void add19397() {
    s = s + 19397;
  }

  public void add19398() {
    s = s + 19398;
  }

  public void add19399() {
    s = s + 19399;
  }

  /**
   * From zero, 110,695 calls reach 2,147,483,000, only 647 below the maximum, and the next gives
   * 2,147,502,400, stored as −2,147,464,896. Any value above 2,147,464,247 wraps on this call.
   */
  public void add19400() {
    s = s + 19400;
  }

  public void add19401() {
    s = s + 19401;
  }

  public void add19402() {
    s = s + 19402;
  }

  public void add19403() {
    s = s + 19403;
  }

  public void add19404() {
    s = s + 19404;
  }

  public void add19405() {
    s = s + 19405;
  }

  public void add19406() {
    s = s + 19406;
  }

  public void add19407() {
    s = s + 19407;
  }

  public void add19408() {
    s = s + 19408;
  }

  public void add19409() {
    s = s + 19409;
  }

  public void add19410() {
    s = s + 19410;
  }

  public void add19411() {
    s = s + 19411;
  }

  public void add19412() {
    s = s + 19412;
  }

  public void add19413() {
    s = s + 19413;
  }

  public void add19414() {
    s = s + 19414;
  }

  public void add19415() {
    s = s + 19415;
  }

  public void add19416() {
    s = s + 19416;
  }

  public void add19417() {
    s = s + 19417;
  }

  public void add19418() {
    s = s + 19418;
  }

  public void add19419() {
    s = s + 19419;
  }

  public void add19420() {
    s = s + 19420;
  }

  public void add19421() {
    s = s + 19421;
  }

  public void add19422() {
    s = s + 19422;
  }

  public void add19423() {
    s = s + 19423;
  }

  public void add19424() {
    s = s + 19424;
  }

  public void add19425() {
    s = s + 19425;
  }

  public void add19426() {
    s = s + 19426;
  }

  public void add19427() {
    s = s + 19427;
  }

  public void add19428() {
    s = s + 19428;
  }

  public void add19429() {
    s = s + 19429;
  }

  public void add19430() {
    s = s + 19430;
  }

  public void add19431() {
    s = s + 19431;
  }

  public void add19432() {
    s = s + 19432;
  }

  public void add19433() {
    s = s + 19433;
  }

  public void add19434() {
    s = s + 19434;
  }

  public void add19435() {
    s = s + 19435;
  }

  public void add19436() {
    s = s + 19436;
  }

  public void add19437() {
    s = s + 19437;
  }

  public void add19438() {
    s = s + 19438;
  }

  public void add19439() {
    s = s + 19439;
  }

  public void add19440() {
    s = s + 19440;
  }

  public void add19441() {
    s = s + 19441;
  }

  public void add19442() {
    s = s + 19442;
  }

  public void add19443() {
    s = s + 19443;
  }

  public void add19444() {
    s = s + 19444;
  }

  public void add19445() {
    s = s + 19445;
  }

  public void add19446() {
    s = s + 19446;
  }

  public void add19447() {
    s = s + 19447;
  }

  public void add19448() {
    s = s + 19448;
  }

  public void add19449() {
    s = s + 19449;
  }

  public void add19450() {
    s = s + 19450;
  }

  public void add19451() {
    s = s + 19451;
  }

  public void add19452() {
    s = s + 19452;
  }

  public void add19453() {
    s = s + 19453;
  }

  public void add19454() {
    s = s + 19454;
  }

  public void add19455() {
    s = s + 19455;
  }

  /**
   * 19,456 is 1,024 × 19, so the low ten bits of the total never change. From zero, 110,376 calls
   * reach 2,147,475,456, and the next gives 2,147,494,912, stored as −2,147,472,384. After
   * 4,194,304 calls from zero the total is zero again.
   */
  public void add19456() {
    s = s + 19456;
  }

  public void add19457() {
    s = s + 19457;
  }

  public void add19458() {
    s = s + 19458;
  }

  public void add19459() {
    s = s + 19459;
  }

  public void add19460() {
    s = s + 19460;
  }

  public void add19461() {
    s = s + 19461;
  }

  public void add19462() {
    s = s + 19462;
  }

  public void add19463() {
    s = s + 19463;
  }

  public void add19464() {
    s = s + 19464;
  }

  public void add19465() {
    s = s + 19465;
  }

  public void add19466() {
    s = s + 19466;
  }

  public void add19467() {
    s = s + 19467;
  }

  public void add19468() {
    s = s + 19468;
  }

  public void add19469() {
    s = s + 19469;
  }

  public void add19470() {
    s = s + 19470;
  }

  public void add19471() {
    s = s + 19471;
  }

  public void add19472() {
    s = s + 19472;
  }

  public void add19473() {
    s = s + 19473;
  }

  public void add19474() {
    s = s + 19474;
  }

  public void add19475() {
    s = s + 19475;
  }

  public void add19476() {
    s = s + 19476;
  }

  public void add19477() {
    s = s + 19477;
  }

  public void add19478() {
    s = s + 19478;
  }

  public void add19479() {
    s = s + 19479;
  }

  public void add19480() {
    s = s + 19480;
  }

  public void add19481() {
    s = s + 19481;
  }

  public void add19482() {
    s = s + 19482;
  }

  public void add19483() {
    s = s + 19483;
  }

  public void add19484() {
    s = s + 19484;
  }

  public void add19485() {
    s = s + 19485;
  }

  public void add19486() {
    s = s + 19486;
  }

  public void add19487() {
    s = s + 19487;
  }

  public void add19488() {
    s = s + 19488;
  }

  public void add19489() {
    s = s + 19489;
  }

  public void add19490() {
    s = s + 19490;
  }

  public void add19491() {
    s = s + 19491;
  }

  public void add19492() {
    s = s + 19492;
  }

  public void add19493() {
    s = s + 19493;
  }

  public void add19494() {
    s = s + 19494;
  }

  public void add19495() {
    s = s + 19495;
  }

  public void add19496() {
    s = s + 19496;
  }

  public void add19497() {
    s = s + 19497;
  }

  public void add19498() {
    s = s + 19498;
  }

  public void add19499() {
    s = s + 19499;
  }

  /**
   * Any value above 2,147,464,147 wraps here. From zero, 110,127 calls reach 2,147,476,500, and
   * the next gives 2,147,496,000, stored as −2,147,471,296.
   */
  public void add19500() {
    s = s + 19500;
  }

  public void add19501() {
    s = s + 19501;
  }

  public void add19502() {
    s = s + 19502;
  }

  public void add19503() {
    s = s + 19503;
  }

  public void add19504() {
    s = s + 19504;
  }

  public void add19505() {
    s = s + 19505;
  }

  public void add19506() {
    s = s + 19506;
  }

  public void add19507() {
    s = s + 19507;
  }

  public void add19508() {
    s = s + 19508;
  }

  public void add19509() {
    s = s + 19509;
  }

  public void add19510() {
    s = s + 19510;
  }

  public void add19511() {
    s = s + 19511;
  }

  public void add19512() {
    s = s + 19512;
  }

  public void add19513() {
    s = s + 19513;
  }

  public void add19514() {
    s = s + 19514;
  }

  public void add19515() {
    s = s + 19515;
  }

  public void add19516() {
    s = s + 19516;
  }

  public void add19517() {
    s = s + 19517;
  }

  public void add19518() {
    s = s + 19518;
  }

  public void add19519() {
    s = s + 19519;
  }

  public void add19520() {
    s = s + 19520;
  }

  public void add19521() {
    s = s + 19521;
  }

  public void add19522() {
    s = s + 19522;
  }

  public void add19523() {
    s = s + 19523;
  }

  public void add19524() {
    s = s + 19524;
  }

  public void add19525() {
    s = s + 19525;
  }

  public void add19526() {
    s = s + 19526;
  }

  public void add19527() {
    s = s + 19527;
  }

  public void add19528() {
    s = s + 19528;
  }

  public void add19529() {
    s = s + 19529;
  }

  public void add19530() {
    s = s + 19530;
  }

  public void add19531() {
    s = s + 19531;
  }

  public void add19532() {
    s = s + 19532;
  }

  public void add19533() {
    s = s + 19533;
  }

  public void add19534() {
    s = s + 19534;
  }

  public void add19535() {
    s = s + 19535;
  }

  public void add19536() {
    s = s + 19536;
  }

  public void add19537() {
    s = s + 19537;
  }

  public void add19538() {
    s = s + 19538;
  }

  public void add19539() {
    s = s + 19539;
  }

  public void add19540() {
    s = s + 19540;
  }

  public void add19541() {
    s = s + 19541;
  }

  public void add19542() {
    s = s + 19542;
  }

  public void add19543() {
    s = s + 19543;
  }

  public void add19544() {
    s = s + 19544;
  }

  public void add19545() {
    s = s + 19545;
  }

  public void add19546() {
    s = s + 19546;
  }

  public void add19547() {
    s = s + 19547;
  }

  public void add19548() {
    s = s + 19548;
  }

  public void add19549() {
    s = s + 19549;
  }

  /**
   * From zero, 109,845 calls reach 2,147,469,750, and the next gives 2,147,489,300, stored as
   * −2,147,477,996. Any value above 2,147,464,097 wraps on this call.
   */
  public void add19550() {
    s = s + 19550;
  }

  public void add19551() {
    s = s + 19551;
  }

  public void add19552() {
    s = s + 19552;
  }

  public void add19553() {
    s = s + 19553;
  }

  public void add19554() {
    s = s + 19554;
  }

  public void add19555() {
    s = s + 19555;
  }

  public void add19556() {
    s = s + 19556;
  }

  public void add19557() {
    s = s + 19557;
  }

  public void add19558() {
    s = s + 19558;
  }

  public void add19559() {
    s = s + 19559;
  }

  public void add19560() {
    s = s + 19560;
  }

  public void add19561() {
    s = s + 19561;
  }

  public void add19562() {
    s = s + 19562;
  }

  public void add19563() {
    s = s + 19563;
  }

  public void add19564() {
    s = s + 19564;
  }

  public void add19565() {
    s = s + 19565;
  }

  public void add19566() {
    s = s + 19566;
  }

  public void add19567() {
    s = s + 19567;
  }

  public void add19568() {
    s = s + 19568;
  }

  public void add19569() {
    s = s + 19569;
  }

  public void add19570() {
    s = s + 19570;
  }

  public void add19571() {
    s = s + 19571;
  }

  public void add19572() {
    s = s + 19572;
  }

  public void add19573() {
    s = s + 19573;
  }

  public void add19574() {
    s = s + 19574;
  }

  public void add19575() {
    s = s + 19575;
  }

  public void add19576() {
    s = s + 19576;
  }

  public void add19577() {
    s = s + 19577;
  }

  public void add19578() {
    s = s + 19578;
  }

  public void add19579() {
    s = s + 19579;
  }

  public void add19580() {
    s = s + 19580;
  }

  public void add19581() {
    s = s + 19581;
  }

  public void add19582() {
    s = s + 19582;
  }

  public void add19583() {
    s = s + 19583;
  }

  public void add19584() {
    s = s + 19584;
  }

  public void add19585() {
    s = s + 19585;
  }

  public void add19586() {
    s = s + 19586;
  }

  public void add19587() {
    s = s + 19587;
  }

  public void add19588() {
    s = s + 19588;
  }

  public void add19589() {
    s = s + 19589;
  }

  public void add19590() {
    s = s + 19590;
  }

  public void add19591() {
    s = s + 19591;
  }

  public void add19592() {
    s = s + 19592;
  }

  public void add19593() {
    s = s + 19593;
  }

  public void add19594() {
    s = s + 19594;
  }

  public void add19595() {
    s = s + 19595;
  }

  public void add19596() {
    s = s + 19596;
  }

  public void add19597() {
    s = s + 19597;
  }

  public void add19598() {
    s = s + 19598;
  }

  public void add19599() {
    s = s + 19599;
  }

  /**
   * Any value above 2,147,464,047 wraps on this call. From zero, 109,565 calls reach
   * 2,147,474,000, and the next gives 2,147,493,600, stored as −2,147,473,696.
   */
  public void add19600() {
    s = s + 19600;
  }

  public void add19601() {
    s = s + 19601;
  }

  public void add19602() {
    s = s + 19602;
  }

  public void add19603() {
    s = s + 19603;
  }

  public void add19604() {
    s = s + 19604;
  }

  public void add19605() {
    s = s + 19605;
  }

  public void add19606() {
    s = s + 19606;
  }

  public void add19607() {
    s = s + 19607;
  }

  public void add19608() {
    s = s + 19608;
  }

  public void add19609() {
    s = s + 19609;
  }

  public void add19610() {
    s = s + 19610;
  }

  public void add19611() {
    s = s + 19611;
  }

  public void add19612() {
    s = s + 19612;
  }

  public void add19613() {
    s = s + 19613;
  }

  public void add19614() {
    s = s + 19614;
  }

  public void add19615() {
    s = s + 19615;
  }

  public void add19616() {
    s = s + 19616;
  }

  public void add19617() {
    s = s + 19617;
  }

  public void add19618() {
    s = s + 19618;
  }

  public void add19619() {
    s = s + 19619;
  }

  public void add19620() {
    s = s + 19620;
  }

  public void add19621() {
    s = s + 19621;
  }

  public void add19622() {
    s = s + 19622;
  }

  public void add19623() {
    s = s + 19623;
  }

  public void add19624() {
    s = s + 19624;
  }

  public void add19625() {
    s = s + 19625;
  }

  public void add19626() {
    s = s + 19626;
  }

  public void add19627() {
    s = s + 19627;
  }

  /**
   * The largest step in the class. From zero, 109,409 calls reach 2,147,479,852, and the next
   * gives 2,147,499,480, stored as −2,147,467,816. A total at or below 2,147,464,019 can take any
   * single call here without wrapping, and since every step is below the int maximum, no call
   * wraps from a negative total.
   */
  public void add19628() {
    s = s + 19628;
  }

}
