package aaa.temp.fakecode;

// Each method adds a fixed constant to a running total held in a field.
public class fakecode {
	/**
	 * The running total for one instance. It starts at zero, and nothing in this class sets it
	 * back. Every method reads it and then writes it back as two separate steps. An instance must
	 * therefore be used from one thread at a time, or behind a lock all callers share. Otherwise
	 * two overlapping calls can leave only one of their two additions in the total.
	 */
	private int s = 0;


	/**
	 * Each method addN adds exactly N, the number in its name. The constants run one apart from
	 * 5679 up to 6143, 465 methods in all. For example, add5679 then add5680 on a fresh instance
	 * leaves 11,359.
	 */
	public void add5679(){
		// This is plain int addition, so past 2,147,483,647 the total wraps to a negative value
		// with no exception. Starting from zero, 378,144 calls to this method fit, reaching
		// 2,147,479,776, and the next call wraps.
		s = s + 5679;
	}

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

	/**
	 * 5911 is the middle constant and the mean of all 465 constants. One call to each method adds
	 * 465 * 5911 = 2,748,615 to the total. Wrapped int addition is associative and commutative.
	 * The final total therefore depends only on which methods were called and how often, not on
	 * the order, even after a wrap.
	 */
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

	public void add6142(){
		s = s + 6142;
	}

	public void add6143(){
		// This is the largest step in the class, so it reaches the int limit soonest. Starting
		// from zero, 349,582 calls bring the total to 2,147,482,226, and the next call wraps it to
		// -2,147,478,927.
		s = s + 6143;
	}

}
