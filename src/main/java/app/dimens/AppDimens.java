/*
 * Holds a fixed catalogue of sizes: float fields for layout sizes and long fields built by
 * Compose's TextUnitKt.getSp for text sizes. Every field is final and set by its initializer, so
 * every instance carries the same numbers. equals, hashCode and toString visit every field in one
 * shared order: the four offset and none fields declared last come first, then the rest in
 * declaration order. equals and toString pass floats and sp longs to different helper calls, and
 * weightVeryTiny skips the helpers for Float.compare and StringBuilder.append. Adding, removing or
 * moving a field means editing the declaration and all three methods together.
 */
package app.dimens;

import A.D_2;
import B8.k_2;
import b1.e_2;
import b1.m;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * The class has no constructor of its own, so the implicit one runs the initializers below in
 * declaration order; each sp field calls TextUnitKt.getSp once per instance during that step, and
 * no value changes afterwards.
 */
public final class AppDimens {

    // ---------------------------------------------------------------------------------------------
    // Raw (dp)
    // ---------------------------------------------------------------------------------------------

    public final float dp0 = 0;

    /**
     * The int literal 1 widens to 1.0f; every integer initializer on a float field here works the
     * same way, so no f suffix is needed.
     */
    public final float veryTiny = 1;

    /**
     * The word-named sizes in this section rise with their values: veryTiny 1, tiny 2, verySmall
     * 3, small 4, medium 8, mediumLarge 12, large 16, mediumBig 20, big 24, huge 32.
     */
    public final float tiny = 2;

    /**
     * verySmall holds 3, the same number as dp3 declared much later; they are separate fields, so
     * changing one leaves the other, and its steps in equals, hashCode and toString, as they are.
     */
    public final float verySmall = 3;

    public final float small = 4;

    /**
     * In every dp-prefixed field the number in the name matches the initializer; nothing enforces
     * this, so a changed value should come with a renamed field.
     */
    public final float dp5 = 5;

    public final float medium = 8;

    public final float dp9 = 9;

    public final float dp10 = 10;

    public final float mediumLarge = 12;

    public final float dp14 = 14;

    public final float dp15 = 15;

    public final float large = 16;

    /**
     * mediumBig is 20, the same value as dp20 two lines below, so either name yields that size.
     */
    public final float mediumBig = 20;

    /**
     * Declaration order is not sorted by value: 18 follows 20 here, and 25 to 29 follow 34 below.
     * The three methods copy this order, so a new field needs a matching step in each of them.
     */
    public final float dp18 = 18;

    public final float dp20 = 20;

    public final float dp23 = 23;

    public final float big = 24;

    public final float dp30 = 30;

    public final float dp34 = 34;

    public final float dp25 = 25;

    public final float dp26 = 26;

    public final float dp28 = 28;

    public final float dp29 = 29;

    /**
     * huge is 32; hugeTwice further down is 64, which is 2 × 32.
     */
    public final float huge = 32;

    public final float dp35 = 35;

    public final float dp36 = 36;

    /**
     * The huge-prefixed run climbs 40, 48, 56, 60, 64; hugeLargeSmall (60) is larger than
     * hugeLarge (56), so the trailing word does not mean a smaller value.
     */
    public final float hugeSmall = 40;

    public final float hugeMedium = 48;

    public final float hugeLarge = 56;

    public final float hugeLargeSmall = 60;

    public final float hugeTwice = 64;

    public final float dp58 = 58;

    public final float dp72 = 72;

    public final float dp74 = 74;

    public final float dp89 = 89;

    public final float dp94 = 94;

    /**
     * distance92, height106 and cornerRadius carry role-style names instead of dp numbers;
     * height106 holds the same 106 as dp106 in the next section.
     */
    public final float distance92 = 92;

    public final float height106 = 106;

    public final float dp110 = 110;

    /**
     * cornerRadius holds 111 and is a plain float like every neighbour; nothing in this class
     * limits where it is used.
     */
    public final float cornerRadius = 111;

    public final float dp224 = 224;

    public final float dp264 = 264;

    public final float dp284 = 284;

    public final float dp316 = 316;

    /**
     * dp420 comes before dp412 here, and the same order is repeated in equals, hashCode and
     * toString.
     */
    public final float dp420 = 420;

    public final float dp412 = 412;

    public final float dp432 = 432;

    /**
     * dp6 and dp3 follow the large sizes rather than the small ones; dp3 repeats verySmall's value
     * of 3.
     */
    public final float dp6 = 6;

    public final float dp3 = 3;

    public final float dp84 = 84;

    public final float dp42 = 42;

    public final float dp46 = 46;

    public final float dp54 = 54;

    public final float dp113 = 113;

    public final float dp62 = 62;

    public final float dp68 = 68;

    public final float dp22 = 22;

    public final float dp19 = 19;

    public final float dp98 = 98;

    /**
     * dp90 ends the float run; in equals and toString the next field is the first sp long, so the
     * helper call changes at that point.
     */
    public final float dp90 = 90;

    // ---------------------------------------------------------------------------------------------
    // sp
    // ---------------------------------------------------------------------------------------------

    public final long largeTextSize = TextUnitKt.getSp(18);

    /**
     * smallTextSize comes from the same getSp(14) call as fontSize14, and largeTextSize above from
     * the same getSp(18) call as lineHeight18, so each pair holds identical long values.
     */
    public final long smallTextSize = TextUnitKt.getSp(14);

    // ---------------------------------------------------------------------------------------------
    // Common sizes
    // ---------------------------------------------------------------------------------------------

    public final float dp45 = 45;

    /**
     * This section mixes float sizes with sp longs; the field type, not the heading, decides which
     * helper each field goes to in equals and toString and which hash method it uses.
     */
    public final float dp102 = 102;

    public final float dp104 = 104;

    /**
     * dp106 equals height106 (both 106) but is checked, hashed and printed on its own.
     */
    public final float dp106 = 106;

    public final float dp50 = 50;

    public final float dp51 = 51;

    public final float dp52 = 52;

    /**
     * lineHeight12 is an sp long like the text sizes, built with getSp(12), the same call that
     * builds fontSize12 further down.
     */
    public final long lineHeight12 = TextUnitKt.getSp(12);

    public final float dp156 = 156;

    /**
     * A zero sp value: the long still carries the sp unit next to the 0, so it is not
     * interchangeable with the float fields dp0 or none even though all three hold zero.
     */
    public final long letterSpacing0 = TextUnitKt.getSp(0);

    /**
     * letterSpacing6 is 6 sp, far above the 0.3 to 0.5 sp spacing values further down.
     */
    public final long letterSpacing6 = TextUnitKt.getSp(6);

    public final long lineHeight16 = TextUnitKt.getSp(16);

    public final long lineHeight18 = TextUnitKt.getSp(18);

    public final long lineHeight20 = TextUnitKt.getSp(20);

    public final long lineHeight24 = TextUnitKt.getSp(24);

    public final long lineHeight28 = TextUnitKt.getSp(28);

    public final long lineHeight32 = TextUnitKt.getSp(32);

    /**
     * Uses the double overload of getSp; a TextUnit stores a float, so 0.3 is kept as the nearest
     * float. The 03 in the name stands for 0.3, as 04 and 05 do for 0.4 and 0.5.
     */
    public final long letterSpacing03 = TextUnitKt.getSp(0.3);

    public final long letterSpacing04 = TextUnitKt.getSp(0.4);

    public final long lineHeight44 = TextUnitKt.getSp(44);

    public final long lineHeight48 = TextUnitKt.getSp(48);

    public final long letterSpacing05 = TextUnitKt.getSp(0.5);

    /**
     * fontSize12 holds the same long as lineHeight12; the names are separate fields, so changing
     * one does not reach the other.
     */
    public final long fontSize12 = TextUnitKt.getSp(12);

    public final long fontSize14 = TextUnitKt.getSp(14);

    public final long fontSize16 = TextUnitKt.getSp(16);

    /**
     * fontSize17 sits between 16 and 13; like the dp fields, the font sizes are in no numeric
     * order.
     */
    public final long fontSize17 = TextUnitKt.getSp(17);

    public final long fontSize13 = TextUnitKt.getSp(13);

    public final long fontSize11 = TextUnitKt.getSp(11);

    public final long fontSize20 = TextUnitKt.getSp(20);

    public final long fontSize24 = TextUnitKt.getSp(24);

    public final long fontSize26 = TextUnitKt.getSp(26);

    public final long fontSize30 = TextUnitKt.getSp(30);

    public final long fontSize15 = TextUnitKt.getSp(15);

    /**
     * fontSize40 is the largest font size; the lineHeight values go up to 48.
     */
    public final long fontSize40 = TextUnitKt.getSp(40);

    // ---------------------------------------------------------------------------------------------
    // Weights
    // ---------------------------------------------------------------------------------------------

    public final float weightVeryTiny = 1.0f;

    /**
     * Despite the Weights heading, from here on the fields are plain float sizes handled exactly
     * like the raw ones; only weightVeryTiny above uses Float.compare in equals and a direct
     * append in toString.
     */
    public final float dp80 = 80;

    public final float dp82 = 82;

    /**
     * distance100 holds 100 under a role-style name; there is no dp100 field, so this is the only
     * field with that value.
     */
    public final float distance100 = 100;

    public final float dp108 = 108;

    public final float dp77 = 77;

    public final float dp88 = 88;

    public final float dp96 = 96;

    public final float dp120 = 120;

    public final float dp122 = 122;

    public final float dp124 = 124;

    public final float dp127 = 127;

    public final float dp132 = 132;

    public final float dp134 = 134;

    public final float dp136 = 136;

    public final float dp138 = 138;

    public final float dp158 = 158;

    public final float dp160 = 160;

    public final float dp164 = 164;

    public final float dp168 = 168;

    public final float dp188 = 188;

    public final float dp190 = 190;

    public final float dp196 = 196;

    public final float dp200 = 200;

    public final float dp208 = 208;

    public final float dp212 = 212;

    public final float dp220 = 220;

    public final float dp240 = 240;

    public final float dp256 = 256;

    public final float dp252 = 252;

    public final float dp290 = 290;

    public final float dp296 = 296;

    public final float dp300 = 300;

    public final float dp324 = 324;

    public final float dp362 = 362;

    public final float dp425 = 425;

    public final float dp480 = 480;

    public final float dp500 = 500;

    /**
     * dp768 comes before dp544 and dp508; the order here follows no rule but must stay in step
     * with the three methods.
     */
    public final float dp768 = 768;

    public final float dp544 = 544;

    public final float dp508 = 508;

    public final float dp272 = 272;

    public final float dp260 = 260;

    public final float dp265 = 265;

    public final float dp289 = 289;

    public final float dp321 = 321;

    public final float dp352 = 352;

    public final float dp152 = 152;

    public final float dp174 = 174;

    public final float dp176 = 176;

    public final float dp276 = 276;

    public final float dp44 = 44;

    public final float dp112 = 112;

    /**
     * dp1000 holds the largest value in the class.
     */
    public final float dp1000 = 1000;

    public final float dp128 = 128;

    public final float dp144 = 144;

    public final float dp356 = 356;

    public final float dp103 = 103;

    public final float dp130 = 130;

    /**
     * The three offset fields are negative: offsetSmall is -4, offsetMediumNegative is -8 and
     * offsetTiny is -2. Though declared last, they and none are the first fields visited by
     * equals, hashCode and toString.
     */
    public final float offsetSmall = -4;

    public final float offsetMediumNegative = -8;

    public final float offsetTiny = -2;

    /**
     * none is 0, the same as dp0; the two are separate fields and are checked, hashed and printed
     * separately.
     */
    public final float none = 0;

    // =============================================================================================
    // Equality & To string
    // =============================================================================================

    @Override
    public boolean equals(Object other) {
      // Identity shortcut: an object always equals itself, so the long field walk below is
      // skipped.
      if (this == other) return true;
      // instanceof is false for null, so null and every other type return false here. The class is
      // final, so no subclass can make this check one-sided.
      if (!(other instanceof AppDimens)) return false;
      // This cast cannot fail, because the instanceof check above has already passed.
      AppDimens that = (AppDimens) other;
      // Each float pair goes to e_2.a, and the method returns false at the first pair for which
      // that call returns false; the order only decides where the walk stops, not the final
      // result.
      if (!e_2.a(offsetSmall, that.offsetSmall)) return false;
      if (!e_2.a(offsetMediumNegative, that.offsetMediumNegative)) return false;
      if (!e_2.a(offsetTiny, that.offsetTiny)) return false;
      if (!e_2.a(none, that.none)) return false;
      if (!e_2.a(dp0, that.dp0)) return false;
      if (!e_2.a(veryTiny, that.veryTiny)) return false;
      if (!e_2.a(tiny, that.tiny)) return false;
      if (!e_2.a(verySmall, that.verySmall)) return false;
      if (!e_2.a(small, that.small)) return false;
      if (!e_2.a(dp5, that.dp5)) return false;

      if (!e_2.a(medium, that.medium)) return false;
      if (!e_2.a(dp9, that.dp9)) return false;
      if (!e_2.a(dp10, that.dp10)) return false;
      if (!e_2.a(mediumLarge, that.mediumLarge)) return false;
      if (!e_2.a(dp14, that.dp14)) return false;
      if (!e_2.a(dp15, that.dp15)) return false;

      if (!e_2.a(large, that.large)) return false;
      if (!e_2.a(mediumBig, that.mediumBig)) return false;
      if (!e_2.a(dp18, that.dp18)) return false;
      if (!e_2.a(dp20, that.dp20)) return false;
      if (!e_2.a(dp23, that.dp23)) return false;

      if (!e_2.a(big, that.big)) return false;
      if (!e_2.a(dp30, that.dp30)) return false;
      if (!e_2.a(dp34, that.dp34)) return false;
      if (!e_2.a(dp25, that.dp25)) return false;
      if (!e_2.a(dp26, that.dp26)) return false;
      if (!e_2.a(dp28, that.dp28)) return false;
      if (!e_2.a(dp29, that.dp29)) return false;

      if (!e_2.a(huge, that.huge)) return false;
      if (!e_2.a(dp35, that.dp35)) return false;
      if (!e_2.a(dp36, that.dp36)) return false;
      if (!e_2.a(hugeSmall, that.hugeSmall)) return false;
      if (!e_2.a(hugeMedium, that.hugeMedium)) return false;
      if (!e_2.a(hugeLarge, that.hugeLarge)) return false;
      if (!e_2.a(hugeLargeSmall, that.hugeLargeSmall)) return false;
      if (!e_2.a(hugeTwice, that.hugeTwice)) return false;
      if (!e_2.a(dp58, that.dp58)) return false;
      if (!e_2.a(dp72, that.dp72)) return false;
      if (!e_2.a(dp74, that.dp74)) return false;
      if (!e_2.a(dp89, that.dp89)) return false;
      if (!e_2.a(dp94, that.dp94)) return false;

      if (!e_2.a(distance92, that.distance92)) return false;
      if (!e_2.a(height106, that.height106)) return false;
      if (!e_2.a(dp110, that.dp110)) return false;
      if (!e_2.a(cornerRadius, that.cornerRadius)) return false;
      if (!e_2.a(dp224, that.dp224)) return false;
      if (!e_2.a(dp264, that.dp264)) return false;
      if (!e_2.a(dp284, that.dp284)) return false;
      if (!e_2.a(dp316, that.dp316)) return false;
      if (!e_2.a(dp420, that.dp420)) return false;
      if (!e_2.a(dp412, that.dp412)) return false;
      if (!e_2.a(dp432, that.dp432)) return false;
      if (!e_2.a(dp6, that.dp6)) return false;
      if (!e_2.a(dp3, that.dp3)) return false;
      if (!e_2.a(dp84, that.dp84)) return false;
      if (!e_2.a(dp42, that.dp42)) return false;
      if (!e_2.a(dp46, that.dp46)) return false;
      if (!e_2.a(dp54, that.dp54)) return false;
      if (!e_2.a(dp113, that.dp113)) return false;
      if (!e_2.a(dp62, that.dp62)) return false;
      if (!e_2.a(dp68, that.dp68)) return false;
      if (!e_2.a(dp22, that.dp22)) return false;
      if (!e_2.a(dp19, that.dp19)) return false;
      if (!e_2.a(dp98, that.dp98)) return false;
      if (!e_2.a(dp90, that.dp90)) return false;

      // The two sp long fields are passed to m.a while float fields go to e_2.a; keep that split
      // when adding a field.
      if (!m.a(largeTextSize, that.largeTextSize)) return false;
      if (!m.a(smallTextSize, that.smallTextSize)) return false;

      // After the two sp fields the e_2.a calls resume; float and long checks alternate again at
      // lineHeight12 and dp156.
      if (!e_2.a(dp45, that.dp45)) return false;
      if (!e_2.a(dp102, that.dp102)) return false;
      if (!e_2.a(dp104, that.dp104)) return false;
      if (!e_2.a(dp106, that.dp106)) return false;
      if (!e_2.a(dp50, that.dp50)) return false;
      if (!e_2.a(dp51, that.dp51)) return false;
      if (!e_2.a(dp52, that.dp52)) return false;

      if (!m.a(lineHeight12, that.lineHeight12)) return false;
      if (!e_2.a(dp156, that.dp156)) return false;

      if (!m.a(letterSpacing0, that.letterSpacing0)) return false;
      if (!m.a(letterSpacing6, that.letterSpacing6)) return false;
      if (!m.a(lineHeight16, that.lineHeight16)) return false;
      if (!m.a(lineHeight18, that.lineHeight18)) return false;
      if (!m.a(lineHeight20, that.lineHeight20)) return false;
      if (!m.a(lineHeight24, that.lineHeight24)) return false;
      if (!m.a(lineHeight28, that.lineHeight28)) return false;
      if (!m.a(lineHeight32, that.lineHeight32)) return false;
      if (!m.a(letterSpacing03, that.letterSpacing03)) return false;
      if (!m.a(letterSpacing04, that.letterSpacing04)) return false;
      if (!m.a(lineHeight44, that.lineHeight44)) return false;
      if (!m.a(lineHeight48, that.lineHeight48)) return false;
      if (!m.a(letterSpacing05, that.letterSpacing05)) return false;
      if (!m.a(fontSize12, that.fontSize12)) return false;
      if (!m.a(fontSize14, that.fontSize14)) return false;
      if (!m.a(fontSize16, that.fontSize16)) return false;
      if (!m.a(fontSize17, that.fontSize17)) return false;
      if (!m.a(fontSize13, that.fontSize13)) return false;
      if (!m.a(fontSize11, that.fontSize11)) return false;
      if (!m.a(fontSize20, that.fontSize20)) return false;
      if (!m.a(fontSize24, that.fontSize24)) return false;
      if (!m.a(fontSize26, that.fontSize26)) return false;
      if (!m.a(fontSize30, that.fontSize30)) return false;
      if (!m.a(fontSize15, that.fontSize15)) return false;
      if (!m.a(fontSize40, that.fontSize40)) return false;

      // weightVeryTiny alone uses Float.compare, which returns 0 only for matching bit patterns:
      // 1.0f against 1.0f gives 0 and the walk goes on, NaN against NaN also gives 0, but 0.0f
      // against -0.0f gives a nonzero result and returns false.
      if (Float.compare(weightVeryTiny, that.weightVeryTiny) != 0) return false;
      if (!e_2.a(dp80, that.dp80)) return false;
      if (!e_2.a(dp82, that.dp82)) return false;
      if (!e_2.a(distance100, that.distance100)) return false;
      if (!e_2.a(dp108, that.dp108)) return false;
      if (!e_2.a(dp77, that.dp77)) return false;
      if (!e_2.a(dp88, that.dp88)) return false;
      if (!e_2.a(dp96, that.dp96)) return false;
      if (!e_2.a(dp120, that.dp120)) return false;
      if (!e_2.a(dp122, that.dp122)) return false;
      if (!e_2.a(dp124, that.dp124)) return false;
      if (!e_2.a(dp127, that.dp127)) return false;
      if (!e_2.a(dp132, that.dp132)) return false;
      if (!e_2.a(dp134, that.dp134)) return false;
      if (!e_2.a(dp136, that.dp136)) return false;
      if (!e_2.a(dp138, that.dp138)) return false;
      if (!e_2.a(dp158, that.dp158)) return false;
      if (!e_2.a(dp160, that.dp160)) return false;
      if (!e_2.a(dp164, that.dp164)) return false;
      if (!e_2.a(dp168, that.dp168)) return false;
      if (!e_2.a(dp188, that.dp188)) return false;
      if (!e_2.a(dp190, that.dp190)) return false;
      if (!e_2.a(dp196, that.dp196)) return false;
      if (!e_2.a(dp200, that.dp200)) return false;
      if (!e_2.a(dp208, that.dp208)) return false;
      if (!e_2.a(dp212, that.dp212)) return false;
      if (!e_2.a(dp220, that.dp220)) return false;
      if (!e_2.a(dp240, that.dp240)) return false;
      if (!e_2.a(dp256, that.dp256)) return false;
      if (!e_2.a(dp252, that.dp252)) return false;
      if (!e_2.a(dp290, that.dp290)) return false;
      if (!e_2.a(dp296, that.dp296)) return false;
      if (!e_2.a(dp300, that.dp300)) return false;
      if (!e_2.a(dp324, that.dp324)) return false;
      if (!e_2.a(dp362, that.dp362)) return false;
      if (!e_2.a(dp425, that.dp425)) return false;
      if (!e_2.a(dp480, that.dp480)) return false;
      if (!e_2.a(dp500, that.dp500)) return false;
      if (!e_2.a(dp768, that.dp768)) return false;
      if (!e_2.a(dp544, that.dp544)) return false;
      if (!e_2.a(dp508, that.dp508)) return false;
      if (!e_2.a(dp272, that.dp272)) return false;
      if (!e_2.a(dp260, that.dp260)) return false;
      if (!e_2.a(dp265, that.dp265)) return false;
      if (!e_2.a(dp289, that.dp289)) return false;
      if (!e_2.a(dp321, that.dp321)) return false;
      if (!e_2.a(dp352, that.dp352)) return false;
      if (!e_2.a(dp152, that.dp152)) return false;
      if (!e_2.a(dp174, that.dp174)) return false;
      if (!e_2.a(dp176, that.dp176)) return false;
      if (!e_2.a(dp276, that.dp276)) return false;
      if (!e_2.a(dp44, that.dp44)) return false;
      if (!e_2.a(dp112, that.dp112)) return false;
      if (!e_2.a(dp1000, that.dp1000)) return false;
      if (!e_2.a(dp128, that.dp128)) return false;
      if (!e_2.a(dp144, that.dp144)) return false;
      if (!e_2.a(dp356, that.dp356)) return false;
      if (!e_2.a(dp103, that.dp103)) return false;
      if (!e_2.a(dp130, that.dp130)) return false;
      // Reached only when none of the checks above returned false.
      return true;
    }

    @Override
    public int hashCode() {
      // Starts at 0 and folds in each field as result * 31 + fieldHash, in the same order as
      // equals; int overflow wraps around silently, which does no harm to a hash value.
      int result = 0;
      // Float.hashCode returns floatToIntBits, the float's raw bit pattern as an int; since 0 * 31
      // is 0, after this line result equals the bit pattern of -4f.
      result = result * 31 + Float.hashCode(offsetSmall);
      result = result * 31 + Float.hashCode(offsetMediumNegative);
      result = result * 31 + Float.hashCode(offsetTiny);
      // none is 0f, whose Float.hashCode is 0, so this step only multiplies the running value by
      // 31; dp0 on the next line does the same.
      result = result * 31 + Float.hashCode(none);
      result = result * 31 + Float.hashCode(dp0);
      // veryTiny is 1f, whose bit pattern is 0x3F800000 (1065353216); that number is added after
      // the running value is multiplied by 31.
      result = result * 31 + Float.hashCode(veryTiny);
      result = result * 31 + Float.hashCode(tiny);
      result = result * 31 + Float.hashCode(verySmall);
      result = result * 31 + Float.hashCode(small);
      result = result * 31 + Float.hashCode(dp5);

      result = result * 31 + Float.hashCode(medium);
      result = result * 31 + Float.hashCode(dp9);
      result = result * 31 + Float.hashCode(dp10);
      result = result * 31 + Float.hashCode(mediumLarge);
      result = result * 31 + Float.hashCode(dp14);
      result = result * 31 + Float.hashCode(dp15);

      result = result * 31 + Float.hashCode(large);
      result = result * 31 + Float.hashCode(mediumBig);
      result = result * 31 + Float.hashCode(dp18);
      result = result * 31 + Float.hashCode(dp20);
      result = result * 31 + Float.hashCode(dp23);

      result = result * 31 + Float.hashCode(big);
      result = result * 31 + Float.hashCode(dp30);
      result = result * 31 + Float.hashCode(dp34);
      result = result * 31 + Float.hashCode(dp25);
      result = result * 31 + Float.hashCode(dp26);
      result = result * 31 + Float.hashCode(dp28);
      result = result * 31 + Float.hashCode(dp29);

      result = result * 31 + Float.hashCode(huge);
      result = result * 31 + Float.hashCode(dp35);
      result = result * 31 + Float.hashCode(dp36);
      result = result * 31 + Float.hashCode(hugeSmall);
      result = result * 31 + Float.hashCode(hugeMedium);
      result = result * 31 + Float.hashCode(hugeLarge);
      result = result * 31 + Float.hashCode(hugeLargeSmall);
      result = result * 31 + Float.hashCode(hugeTwice);
      result = result * 31 + Float.hashCode(dp58);
      result = result * 31 + Float.hashCode(dp72);
      result = result * 31 + Float.hashCode(dp74);
      result = result * 31 + Float.hashCode(dp89);
      result = result * 31 + Float.hashCode(dp94);

      result = result * 31 + Float.hashCode(distance92);
      result = result * 31 + Float.hashCode(height106);
      result = result * 31 + Float.hashCode(dp110);
      result = result * 31 + Float.hashCode(cornerRadius);
      result = result * 31 + Float.hashCode(dp224);
      result = result * 31 + Float.hashCode(dp264);
      result = result * 31 + Float.hashCode(dp284);
      result = result * 31 + Float.hashCode(dp316);
      result = result * 31 + Float.hashCode(dp420);
      result = result * 31 + Float.hashCode(dp412);
      result = result * 31 + Float.hashCode(dp432);
      result = result * 31 + Float.hashCode(dp6);
      result = result * 31 + Float.hashCode(dp3);
      result = result * 31 + Float.hashCode(dp84);
      result = result * 31 + Float.hashCode(dp42);
      result = result * 31 + Float.hashCode(dp46);
      result = result * 31 + Float.hashCode(dp54);
      result = result * 31 + Float.hashCode(dp113);
      result = result * 31 + Float.hashCode(dp62);
      result = result * 31 + Float.hashCode(dp68);
      result = result * 31 + Float.hashCode(dp22);
      result = result * 31 + Float.hashCode(dp19);
      result = result * 31 + Float.hashCode(dp98);
      result = result * 31 + Float.hashCode(dp90);
      // Long.hashCode computes (int)(v ^ (v >>> 32)), so both the unit bits in the upper half and
      // the value bits in the lower half of an sp long affect the result.
      result = result * 31 + Long.hashCode(largeTextSize);
      result = result * 31 + Long.hashCode(smallTextSize);

      result = result * 31 + Float.hashCode(dp45);
      result = result * 31 + Float.hashCode(dp102);
      result = result * 31 + Float.hashCode(dp104);
      result = result * 31 + Float.hashCode(dp106);
      result = result * 31 + Float.hashCode(dp50);
      result = result * 31 + Float.hashCode(dp51);
      result = result * 31 + Float.hashCode(dp52);

      result = result * 31 + Long.hashCode(lineHeight12);
      result = result * 31 + Float.hashCode(dp156);

      result = result * 31 + Long.hashCode(letterSpacing0);
      result = result * 31 + Long.hashCode(letterSpacing6);
      result = result * 31 + Long.hashCode(lineHeight16);
      result = result * 31 + Long.hashCode(lineHeight18);
      result = result * 31 + Long.hashCode(lineHeight20);
      result = result * 31 + Long.hashCode(lineHeight24);
      result = result * 31 + Long.hashCode(lineHeight28);
      result = result * 31 + Long.hashCode(lineHeight32);
      result = result * 31 + Long.hashCode(letterSpacing03);
      result = result * 31 + Long.hashCode(letterSpacing04);
      result = result * 31 + Long.hashCode(lineHeight44);
      result = result * 31 + Long.hashCode(lineHeight48);
      result = result * 31 + Long.hashCode(letterSpacing05);
      result = result * 31 + Long.hashCode(fontSize12);
      result = result * 31 + Long.hashCode(fontSize14);
      result = result * 31 + Long.hashCode(fontSize16);
      result = result * 31 + Long.hashCode(fontSize17);
      result = result * 31 + Long.hashCode(fontSize13);
      result = result * 31 + Long.hashCode(fontSize11);
      result = result * 31 + Long.hashCode(fontSize20);
      result = result * 31 + Long.hashCode(fontSize24);
      result = result * 31 + Long.hashCode(fontSize26);
      result = result * 31 + Long.hashCode(fontSize30);
      result = result * 31 + Long.hashCode(fontSize15);
      result = result * 31 + Long.hashCode(fontSize40);

      // This matches the Float.compare in equals: both rest on floatToIntBits, so values that
      // compare as equal always give the same hash.
      result = result * 31 + Float.hashCode(weightVeryTiny);
      result = result * 31 + Float.hashCode(dp80);
      result = result * 31 + Float.hashCode(dp82);
      result = result * 31 + Float.hashCode(distance100);
      result = result * 31 + Float.hashCode(dp108);
      result = result * 31 + Float.hashCode(dp77);
      result = result * 31 + Float.hashCode(dp88);
      result = result * 31 + Float.hashCode(dp96);
      result = result * 31 + Float.hashCode(dp120);
      result = result * 31 + Float.hashCode(dp122);
      result = result * 31 + Float.hashCode(dp124);
      result = result * 31 + Float.hashCode(dp127);
      result = result * 31 + Float.hashCode(dp132);
      result = result * 31 + Float.hashCode(dp134);
      result = result * 31 + Float.hashCode(dp136);
      result = result * 31 + Float.hashCode(dp138);
      result = result * 31 + Float.hashCode(dp158);
      result = result * 31 + Float.hashCode(dp160);
      result = result * 31 + Float.hashCode(dp164);
      result = result * 31 + Float.hashCode(dp168);
      result = result * 31 + Float.hashCode(dp188);
      result = result * 31 + Float.hashCode(dp190);
      result = result * 31 + Float.hashCode(dp196);
      result = result * 31 + Float.hashCode(dp200);
      result = result * 31 + Float.hashCode(dp208);
      result = result * 31 + Float.hashCode(dp212);
      result = result * 31 + Float.hashCode(dp220);
      result = result * 31 + Float.hashCode(dp240);
      result = result * 31 + Float.hashCode(dp256);
      result = result * 31 + Float.hashCode(dp252);
      result = result * 31 + Float.hashCode(dp290);
      result = result * 31 + Float.hashCode(dp296);
      result = result * 31 + Float.hashCode(dp300);
      result = result * 31 + Float.hashCode(dp324);
      result = result * 31 + Float.hashCode(dp362);
      result = result * 31 + Float.hashCode(dp425);
      result = result * 31 + Float.hashCode(dp480);
      result = result * 31 + Float.hashCode(dp500);
      result = result * 31 + Float.hashCode(dp768);
      result = result * 31 + Float.hashCode(dp544);
      result = result * 31 + Float.hashCode(dp508);
      result = result * 31 + Float.hashCode(dp272);
      result = result * 31 + Float.hashCode(dp260);
      result = result * 31 + Float.hashCode(dp265);
      result = result * 31 + Float.hashCode(dp289);
      result = result * 31 + Float.hashCode(dp321);
      result = result * 31 + Float.hashCode(dp352);
      result = result * 31 + Float.hashCode(dp152);
      result = result * 31 + Float.hashCode(dp174);
      result = result * 31 + Float.hashCode(dp176);
      result = result * 31 + Float.hashCode(dp276);
      result = result * 31 + Float.hashCode(dp44);
      result = result * 31 + Float.hashCode(dp112);
      result = result * 31 + Float.hashCode(dp1000);
      result = result * 31 + Float.hashCode(dp128);
      result = result * 31 + Float.hashCode(dp144);
      result = result * 31 + Float.hashCode(dp356);
      result = result * 31 + Float.hashCode(dp103);
      result = result * 31 + Float.hashCode(dp130);
      // Every field contributes one step, including duplicates such as dp20 and mediumBig;
      // swapping the places of two unequal fields changes the resulting number, though equal
      // objects still hash alike.
      return result;
    }

    /**
     * The text has the form AppDimens(name=value, ...), with fields in the same order as equals
     * and hashCode, starting from the label already placed in the builder.
     */
    @Override
    public String toString() {
      // Each helper call appends the formatted value followed by the next label
      StringBuilder builder = new StringBuilder("AppDimens(offsetSmall=");
      // The label passed on each line belongs to the field printed on the next line, so inserting
      // a field also means changing the label on the line before it.
      D_2.k(offsetSmall, builder, ", offsetMediumNegative=");
      D_2.k(offsetMediumNegative, builder, ", offsetTiny=");
      D_2.k(offsetTiny, builder, ", none=");
      D_2.k(none, builder, ", dp0=");
      D_2.k(dp0, builder, ", veryTiny=");
      D_2.k(veryTiny, builder, ", tiny=");
      D_2.k(tiny, builder, ", verySmall=");
      D_2.k(verySmall, builder, ", small=");
      D_2.k(small, builder, ", dp5=");
      D_2.k(dp5, builder, ", medium=");
      D_2.k(medium, builder, ", dp9=");
      D_2.k(dp9, builder, ", dp10=");
      D_2.k(dp10, builder, ", mediumLarge=");
      D_2.k(mediumLarge, builder, ", dp14=");
      D_2.k(dp14, builder, ", dp15=");
      D_2.k(dp15, builder, ", large=");
      D_2.k(large, builder, ", mediumBig=");
      D_2.k(mediumBig, builder, ", dp18=");
      D_2.k(dp18, builder, ", dp20=");
      D_2.k(dp20, builder, ", dp23=");
      D_2.k(dp23, builder, ", big=");
      D_2.k(big, builder, ", dp30=");
      D_2.k(dp30, builder, ", dp34=");
      D_2.k(dp34, builder, ", dp25=");
      D_2.k(dp25, builder, ", dp26=");
      D_2.k(dp26, builder, ", dp28=");
      D_2.k(dp28, builder, ", dp29=");
      D_2.k(dp29, builder, ", huge=");
      D_2.k(huge, builder, ", dp35=");
      D_2.k(dp35, builder, ", dp36=");
      D_2.k(dp36, builder, ", hugeSmall=");
      D_2.k(hugeSmall, builder, ", hugeMedium=");
      D_2.k(hugeMedium, builder, ", hugeLarge=");
      D_2.k(hugeLarge, builder, ", hugeLargeSmall=");
      D_2.k(hugeLargeSmall, builder, ", hugeTwice=");
      D_2.k(hugeTwice, builder, ", dp58=");
      D_2.k(dp58, builder, ", dp72=");
      D_2.k(dp72, builder, ", dp74=");
      D_2.k(dp74, builder, ", dp89=");
      D_2.k(dp89, builder, ", dp94=");
      D_2.k(dp94, builder, ", distance92=");
      D_2.k(distance92, builder, ", height106=");
      D_2.k(height106, builder, ", dp110=");
      D_2.k(dp110, builder, ", cornerRadius=");
      D_2.k(cornerRadius, builder, ", dp224=");
      D_2.k(dp224, builder, ", dp264=");
      D_2.k(dp264, builder, ", dp284=");
      D_2.k(dp284, builder, ", dp316=");
      D_2.k(dp316, builder, ", dp420=");
      D_2.k(dp420, builder, ", dp412=");
      D_2.k(dp412, builder, ", dp432=");
      D_2.k(dp432, builder, ", dp6=");
      D_2.k(dp6, builder, ", dp3=");
      D_2.k(dp3, builder, ", dp84=");
      D_2.k(dp84, builder, ", dp42=");
      D_2.k(dp42, builder, ", dp46=");
      D_2.k(dp46, builder, ", dp54=");
      D_2.k(dp54, builder, ", dp113=");
      D_2.k(dp113, builder, ", dp62=");
      D_2.k(dp62, builder, ", dp68=");
      D_2.k(dp68, builder, ", dp22=");
      D_2.k(dp22, builder, ", dp19=");
      D_2.k(dp19, builder, ", dp98=");
      D_2.k(dp98, builder, ", dp90=");
      // dp90's line already writes the largeTextSize label, and the next call moves to k_2.m,
      // whose arguments come as value, label, builder instead of value, builder, label.
      D_2.k(dp90, builder, ", largeTextSize=");
      k_2.m(largeTextSize, ", smallTextSize=", builder);
      // smallTextSize's call ends with the dp45 label, so the following line goes back to D_2.k
      // for the float fields.
      k_2.m(smallTextSize, ", dp45=", builder);
      D_2.k(dp45, builder, ", dp102=");
      D_2.k(dp102, builder, ", dp104=");
      D_2.k(dp104, builder, ", dp106=");
      D_2.k(dp106, builder, ", dp50=");
      D_2.k(dp50, builder, ", dp51=");
      D_2.k(dp51, builder, ", dp52=");
      D_2.k(dp52, builder, ", lineHeight12=");
      k_2.m(lineHeight12, ", dp156=", builder);
      // dp156 sits between two sp fields, so its D_2.k call writes the letterSpacing0 label for
      // the k_2.m call that follows.
      D_2.k(dp156, builder, ", letterSpacing0=");
      k_2.m(letterSpacing0, ", letterSpacing6=", builder);
      k_2.m(letterSpacing6, ", lineHeight16=", builder);
      k_2.m(lineHeight16, ", lineHeight18=", builder);
      k_2.m(lineHeight18, ", lineHeight20=", builder);
      k_2.m(lineHeight20, ", lineHeight24=", builder);
      k_2.m(lineHeight24, ", lineHeight28=", builder);
      k_2.m(lineHeight28, ", lineHeight32=", builder);
      k_2.m(lineHeight32, ", letterSpacing03=", builder);
      k_2.m(letterSpacing03, ", letterSpacing04=", builder);
      k_2.m(letterSpacing04, ", lineHeight44=", builder);
      k_2.m(lineHeight44, ", lineHeight48=", builder);
      k_2.m(lineHeight48, ", letterSpacing05=", builder);
      k_2.m(letterSpacing05, ", fontSize12=", builder);
      k_2.m(fontSize12, ", fontSize14=", builder);
      k_2.m(fontSize14, ", fontSize16=", builder);
      k_2.m(fontSize16, ", fontSize17=", builder);
      k_2.m(fontSize17, ", fontSize13=", builder);
      k_2.m(fontSize13, ", fontSize11=", builder);
      k_2.m(fontSize11, ", fontSize20=", builder);
      k_2.m(fontSize20, ", fontSize24=", builder);
      k_2.m(fontSize24, ", fontSize26=", builder);
      k_2.m(fontSize26, ", fontSize30=", builder);
      k_2.m(fontSize30, ", fontSize15=", builder);
      k_2.m(fontSize15, ", fontSize40=", builder);
      // fontSize40's call ends with the weightVeryTiny label; the next two lines print that float
      // with StringBuilder.append, which writes 1.0f as 1.0, and then add the dp80 label by hand.
      k_2.m(fontSize40, ", weightVeryTiny=", builder);
      builder.append(weightVeryTiny);
      builder.append(", dp80=");
      D_2.k(dp80, builder, ", dp82=");
      D_2.k(dp82, builder, ", distance100=");
      D_2.k(distance100, builder, ", dp108=");
      D_2.k(dp108, builder, ", dp77=");
      D_2.k(dp77, builder, ", dp88=");
      D_2.k(dp88, builder, ", dp96=");
      D_2.k(dp96, builder, ", dp120=");
      D_2.k(dp120, builder, ", dp122=");
      D_2.k(dp122, builder, ", dp124=");
      D_2.k(dp124, builder, ", dp127=");
      D_2.k(dp127, builder, ", dp132=");
      D_2.k(dp132, builder, ", dp134=");
      D_2.k(dp134, builder, ", dp136=");
      D_2.k(dp136, builder, ", dp138=");
      D_2.k(dp138, builder, ", dp158=");
      D_2.k(dp158, builder, ", dp160=");
      D_2.k(dp160, builder, ", dp164=");
      D_2.k(dp164, builder, ", dp168=");
      D_2.k(dp168, builder, ", dp188=");
      D_2.k(dp188, builder, ", dp190=");
      D_2.k(dp190, builder, ", dp196=");
      D_2.k(dp196, builder, ", dp200=");
      D_2.k(dp200, builder, ", dp208=");
      D_2.k(dp208, builder, ", dp212=");
      D_2.k(dp212, builder, ", dp220=");
      D_2.k(dp220, builder, ", dp240=");
      D_2.k(dp240, builder, ", dp256=");
      D_2.k(dp256, builder, ", dp252=");
      D_2.k(dp252, builder, ", dp290=");
      D_2.k(dp290, builder, ", dp296=");
      D_2.k(dp296, builder, ", dp300=");
      D_2.k(dp300, builder, ", dp324=");
      D_2.k(dp324, builder, ", dp362=");
      D_2.k(dp362, builder, ", dp425=");
      D_2.k(dp425, builder, ", dp480=");
      D_2.k(dp480, builder, ", dp500=");
      D_2.k(dp500, builder, ", dp768=");
      D_2.k(dp768, builder, ", dp544=");
      D_2.k(dp544, builder, ", dp508=");
      D_2.k(dp508, builder, ", dp272=");
      D_2.k(dp272, builder, ", dp260=");
      D_2.k(dp260, builder, ", dp265=");
      D_2.k(dp265, builder, ", dp289=");
      D_2.k(dp289, builder, ", dp321=");
      D_2.k(dp321, builder, ", dp352=");
      D_2.k(dp352, builder, ", dp152=");
      D_2.k(dp152, builder, ", dp174=");
      D_2.k(dp174, builder, ", dp176=");
      D_2.k(dp176, builder, ", dp276=");
      D_2.k(dp276, builder, ", dp44=");
      D_2.k(dp44, builder, ", dp112=");
      D_2.k(dp112, builder, ", dp1000=");
      D_2.k(dp1000, builder, ", dp128=");
      D_2.k(dp128, builder, ", dp144=");
      D_2.k(dp144, builder, ", dp356=");
      D_2.k(dp356, builder, ", dp103=");
      D_2.k(dp103, builder, ", dp130=");
      // dp130 is the last field, so no label follows it: its value goes to e_2.b, the result is
      // appended, and the closing parenthesis ends the text.
      return builder.append(e_2.b(dp130)).append(')').toString();
    }
}
