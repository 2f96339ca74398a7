package aaa.temp.fakecode;

// Each of these methods adds a fixed constant to the private running total.
public class fakecode {
  /**
   * The total starts at zero for each new instance, and only these methods change it.
   */
  private int s = 0;

  /**
   * Each method adds the number in its own name, from 19164 here up to 19628 in the last method,
   * so there are 465 methods in all. Integer addition gives the same result in any order, even
   * when it wraps, so the final total depends only on which methods ran and how many times each
   * one ran. For example, add19164 followed by add19165 leaves 38329 from zero, and so does the
   * reverse order.
   */
  public void add19164() {
    // This uses 32-bit int arithmetic. A sum past 2147483647 wraps around to a negative value and
    // raises no exception, and the same holds for every method here.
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
   * This method adds the largest amount. Starting from zero, 109409 calls give 2147479852, which
   * still fits in an int. The next call wraps the total to -2147467816.
   */
  public void add19628() {
    s = s + 19628;
  }
}
