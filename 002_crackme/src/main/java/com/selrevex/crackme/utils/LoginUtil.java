/*
 * Decides whether a codeId and code pair passes two checks and shows one of two messages, with
 * every helper call routed to a target linked at run time. login compares codeId with one string,
 * then code with a key string. Both strings are produced by linked calls from int arguments made
 * of constants only. Each LoginUtil wrapper passes this class's own lookup to CallSites, which
 * links the target once per fixed slot of a shared 17-cell array, caches either the linked object
 * or the LinkageError, and invokes it with an exact type. decode separately turns one of four
 * encoded entries into a string through two linked calls and a two-key XOR pass, then memoizes it
 * in cache.
 */
package com.selrevex.crackme.utils;

import com.selrevex.crackme.examplemod.TestModule;

import java.awt.Component;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import unnamed.IIiliiiIl;

/**
 * All members are static and the only shared state is the two public arrays plus the CallSites
 * slot array. The wrappers can be called in any order, but each CallSites slot is linked on its
 * first use and reused after that.
 */
public class LoginUtil {

   /**
    * Memo of decoded strings, indexed by the same track value decode computes. A null cell means
    * that entry has not been decoded yet, and a filled cell is returned without redoing any work.
    * Its length of 4 must stay equal to that of encoded.
    */
   public static String[] cache = new String[4];
   /**
    * Source entries for decode, one per track index 0 to 3. decode reads an entry only while the
    * matching cache cell is null, so changing an entry after its first decode has no effect unless
    * that cell is cleared.
    */
   public static String[] encoded = {"", "", "", ""};

   /**
    * Returns the string for entry track of encoded, decoding it on the first request and serving
    * cache afterwards. Only i selects the entry, and only v feeds the two key bytes. v is read
    * only through its low 16 bits, so values that differ above bit 15 give the same key. v matters
    * only on the first call for a track: a later call with another v still gets the cached result.
    */
   static strictfp String decode(int i, int v) {
      // XOR with 0x972f and then masking to 16 bits maps i onto an index. Only an i whose low 16
      // bits are 0x972c through 0x972f lands in 0 to 3. For example, i = 0x972d gives 0x0002, so
      // track is 2. Any other i indexes past the four cells and throws
      // ArrayIndexOutOfBoundsException.
      int track = (i ^ 0x972f) & 0xffff;

      if (LoginUtil.cache[track] == null) {
         // The encoded entry is first turned into a char array by the linked call in slot 2. The
         // loop below then rewrites that array in place.
         char[] base = decodeChars(LoginUtil.encoded[track]);
         int seed;
         // The low byte of the first char picks the seed case. Because base[0] & 0xff ranges from
         // 0 to 255 and the cases cover 0 to 254, the default is reached only for 255.
         switch (base[0] & 0xff) {
          case 0:
             // Each case yields a fixed int. In the (int) X op Y form the cast binds first, so the
             // long is cut to its low 32 bits before the &, |, ^, + or - with the small constant.
             // Putting the operator inside the cast would change the result.
             seed = (int) -2023449467847428975L & 0x191;
             break;
          case 1:
             seed = (int) -4073880104931930934L ^ 0x4cd7;
             break;
          case 2:
             seed = (int) -16736L + 16848;
             break;
          case 3:
             seed = (int) 8136147223885908462L & 0x52ea;
             break;
          case 4:
             // x >>> n | x << -n is a 32-bit rotate right by n. Java uses only the low five bits
             // of an int shift count, so 155 acts as 27 and -155 as 5, and the two parts still add
             // up to 32.
             seed = -1342177275 >>> 155 | -1342177275 << -155;
             break;
          case 5:
             seed = 753664 >>> 13 | 753664 << -13;
             break;
          case 6:
             seed = (int) 2170146992125117148L & 0x10ff;
             break;
          case 7:
             seed = (int) -8830878954475749372L | 4;
             break;
          case 8:
             seed = (int) -4165369187578937337L | 0xc6;
             break;
          case 9:
             seed = (int) -10473L + 10551;
             break;
          case 10:
             seed = (int) -9242L + 9254;
             break;
          case 11:
             seed = (int) -554L + 586;
             break;
          case 12:
             seed = (int) 3026007521790810747L ^ 0x5a75;
             break;
          case 13:
             seed = (int) 8904656146044841747L - 28238;
             break;
          case 14:
             seed = (int) -371154980477861659L | 0xed;
             break;
          case 15:
             seed = (int) -2256L + 2332;
             break;
          case 16:
             seed = (int) 2081545742408745654L & 0x4d9a;
             break;
          case 17:
             seed = (int) -14285L + 14288;
             break;
          case 18:
             seed = 600 >>> 35 | 600 << -35;
             break;
          case 19:
             seed = 1 >>> 26 | 1 << -26;
             break;
          case 20:
             seed = (int) 3986792994396176504L | 0x71;
             break;
          case 21:
             seed = (int) 1905193689450285247L & 0x21ff;
             break;
          case 22:
             seed = (int) 2354548299127599551L & 0x46b7;
             break;
          case 23:
             seed = 8064 >>> 7 | 8064 << -7;
             break;
          case 24:
             seed = (int) -15785L + 15957;
             break;
          case 25:
             seed = (int) -8836432364369345711L & 0x405b;
             break;
          case 26:
             seed = (int) 5545031473259613149L & 0xed;
             break;
          case 27:
             seed = (int) 8338215436478853930L - 13068;
             break;
          case 28:
             seed = (int) 2847846359887785197L & 0x4282;
             break;
          case 29:
             seed = (int) -8244785200412751092L ^ 0xb92;
             break;
          case 30:
             seed = (int) 8665829769381675009L | 0x10;
             break;
          case 31:
             seed = (int) -6961438638676639742L | 4;
             break;
          case 32:
             seed = (int) 6264347575176953590L - 32340;
             break;
          case 33:
             seed = (int) -3111660499796737507L - 16806;
             break;
          case 34:
             seed = (int) 3448801362219896979L ^ 0x1098;
             break;
          case 35:
             seed = (int) -8063939396186931125L | 0x4f;
             break;
          case 36:
             seed = (int) -1313413278428297993L & 0x8fe;
             break;
          case 37:
             seed = (int) -6616924142039990135L | 0x8f;
             break;
          case 38:
             seed = (int) -6890791550553423740L | 0xa4;
             break;
          case 39:
             seed = (int) 798907833096605668L - 4026;
             break;
          case 40:
             seed = (int) 7802684227857678494L | 0x13;
             break;
          case 41:
             seed = (int) 2647272727194395138L ^ 0x62e1;
             break;
          case 42:
             seed = (int) -5110L + 5300;
             break;
          case 43:
             seed = 160768 >>> 106 | 160768 << -106;
             break;
          case 44:
             seed = (int) 5140042484180595819L & 0x67;
             break;
          case 45:
             seed = (int) 8356941816011948038L | 0x26;
             break;
          case 46:
             seed = 752 >>> 34 | 752 << -34;
             break;
          case 47:
             seed = (int) 1679005322775103684L - 2120;
             break;
          case 48:
             seed = (int) -22292L + 22455;
             break;
          case 49:
             seed = (int) 5577078208529957023L & 0x229a;
             break;
          case 50:
             seed = (int) -11015L + 11166;
             break;
          case 51:
             seed = (int) -25885L + 26035;
             break;
          case 52:
             seed = (int) -14966L + 15082;
             break;
          case 53:
             seed = (int) -157L + 298;
             break;
          case 54:
             seed = (int) 5503536084815980547L - 10110;
             break;
          case 55:
             seed = (int) -643898219956272337L & 0x303f;
             break;
          case 56:
             seed = (int) 8941770792400584840L | 0xd2;
             break;
          case 57:
             seed = (int) 6310293236933987943L & 0x2075;
             break;
          case 58:
             seed = (int) -1778517301251801022L | 0x42;
             break;
          case 59:
             seed = (int) -23741L + 23872;
             break;
          case 60:
             seed = 3008 >>> 5 | 3008 << -5;
             break;
          case 61:
             seed = 36175872 >>> 82 | 36175872 << -82;
             break;
          case 62:
             seed = (int) -16543L + 16648;
             break;
          case 63:
             seed = (int) 2198313039759933651L & 0x2352;
             break;
          case 64:
             seed = (int) 6762577598422712480L | 0x98;
             break;
          case 65:
             seed = (int) -2424461952865525298L & 0x2ce;
             break;
          case 66:
             seed = (int) -7991745806304539902L & 0x6003;
             break;
          case 67:
             seed = (int) -7271690566285368688L ^ 0x6204;
             break;
          case 68:
             seed = (int) -7034581347611938752L - 28647;
             break;
          case 69:
             seed = (int) -7960197862766144106L ^ 0x15a2;
             break;
          case 70:
             seed = (int) 2181420078686286700L ^ 0x330a;
             break;
          case 71:
             seed = (int) -2922L + 3163;
             break;
          case 72:
             seed = (int) -446795732586856427L | 0x94;
             break;
          case 73:
             seed = (int) 2428279779359737496L & 0x188e;
             break;
          case 74:
             seed = (int) -15211L + 15418;
             break;
          case 75:
             seed = (int) 4550834500870879361L - 14419;
             break;
          case 76:
             seed = (int) 8127841796517544107L & 0x3038;
             break;
          case 77:
             seed = (int) -27243L + 27279;
             break;
          case 78:
             seed = (int) 1884639380425963687L - 30654;
             break;
          case 79:
             seed = (int) 1123413511620289058L ^ 0x6278;
             break;
          case 80:
             seed = (int) 1891958309641027034L ^ 0x7d7f;
             break;
          case 81:
             seed = (int) -2674392310342483716L & 0xe4;
             break;
          case 82:
             seed = (int) -6055140362433855311L | 0x81;
             break;
          case 83:
             seed = 1711276032 >>> 23 | 1711276032 << -23;
             break;
          case 84:
             seed = (int) -291369846921228165L & 0x4a7b;
             break;
          case 85:
             seed = (int) -5671593572378314349L - 30956;
             break;
          case 86:
             seed = (int) 8889951702736716857L & 0x302f;
             break;
          case 87:
             seed = 14 >>> 30 | 14 << -30;
             break;
          case 88:
             seed = (int) -24631L + 24650;
             break;
          case 89:
             seed = (int) -4479L + 4601;
             break;
          case 90:
             seed = (int) -5097396933559812597L ^ 0x7e85;
             break;
          case 91:
             seed = (int) 3148222594314947537L ^ 0x4b90;
             break;
          case 92:
             seed = (int) 2974786935819625459L - 25452;
             break;
          case 93:
             seed = (int) 6703962328603320937L ^ 0x6261;
             break;
          case 94:
             seed = (int) -3498200018769149741L | 0x50;
             break;
          case 95:
             seed = (int) -3158124289228510371L - 27437;
             break;
          case 96:
             seed = (int) -3297230733688438684L | 0xa5;
             break;
          case 97:
             seed = 3168 >>> 132 | 3168 << -132;
             break;
          case 98:
             seed = (int) -3003241188644858828L ^ 0x5441;
             break;
          case 99:
             seed = (int) -4603263969812015117L - 6103;
             break;
          case 100:
             seed = (int) 5188499975956364599L ^ 0x7d3e;
             break;
          case 101:
             seed = (int) 8928819146720821935L & 0x4bd;
             break;
          case 102:
             seed = (int) -100137025067255975L - 30318;
             break;
          case 103:
             seed = -134217728 >>> 88 | -134217728 << -88;
             break;
          case 104:
             seed = (int) 2536499348762545951L ^ 0x4f1f;
             break;
          case 105:
             seed = (int) -6317869700978035353L - 13556;
             break;
          case 106:
             seed = (int) -6826770617715384175L ^ 0x2063;
             break;
          case 107:
             seed = (int) -7124959369464119194L | 0x45;
             break;
          case 108:
             seed = (int) -3977332414098691198L - 10962;
             break;
          case 109:
             seed = (int) 678230199950646987L ^ 0x1e01;
             break;
          case 110:
             seed = (int) 1231046641893507117L | 5;
             break;
          case 111:
             seed = (int) 7474623647852804646L ^ 0x3a48;
             break;
          case 112:
             seed = (int) -29008L + 29035;
             break;
          case 113:
             seed = 2013265925 >>> 27 | 2013265925 << -27;
             break;
          case 114:
             seed = (int) -3408213852553215928L | 0x48;
             break;
          case 115:
             seed = (int) 9031425408616126170L ^ 0x568e;
             break;
          case 116:
             seed = (int) -2450469629110255588L | 0x90;
             break;
          case 117:
             seed = -1476395007 >>> 153 | -1476395007 << -153;
             break;
          case 118:
             seed = (int) -3300436943954771906L | 0x26;
             break;
          case 119:
             seed = (int) -7902612178211962814L | 0x22;
             break;
          case 120:
             seed = (int) -3504L + 3634;
             break;
          case 121:
             seed = (int) 626103375880007275L & 0x23;
             break;
          case 122:
             seed = (int) 7064092926896266890L - 24115;
             break;
          case 123:
             seed = (int) -16489L + 16566;
             break;
          case 124:
             seed = (int) -8872530374786279223L & 0x23ed;
             break;
          case 125:
             seed = (int) -5456165181111402399L | 0x30;
             break;
          case 126:
             seed = (int) 6937669550926225558L ^ 0x6093;
             break;
          case 127:
             seed = (int) 4904503157658228944L - 6313;
             break;
          case 128:
             seed = (int) 7963856388923331326L - 4675;
             break;
          case 129:
             seed = (int) -7476211815089698622L & 0x4d3;
             break;
          case 130:
             seed = 116916224 >>> 211 | 116916224 << -211;
             break;
          case 131:
             seed = (int) 8618187406564133934L - 2879;
             break;
          case 132:
             seed = (int) 6880065127429720172L - 18401;
             break;
          case 133:
             seed = (int) -23588L + 23809;
             break;
          case 134:
             seed = 255852544 >>> 54 | 255852544 << -54;
             break;
          case 135:
             seed = (int) -2728739228778233727L | 0x61;
             break;
          case 136:
             seed = (int) 6660821941915484329L | 8;
             break;
          case 137:
             seed = (int) -2719940752049156209L ^ 0x4f57;
             break;
          case 138:
             seed = (int) 1632585449383926443L & 0x40ac;
             break;
          case 139:
             seed = (int) -6228656242328338258L & 0xc9d;
             break;
          case 140:
             seed = (int) 5703811277411875189L ^ 0x79a4;
             break;
          case 141:
             seed = (int) -7795981076693776218L & 0x16ff;
             break;
          case 142:
             seed = 462848 >>> 107 | 462848 << -107;
             break;
          case 143:
             seed = (int) 8787393733453687235L ^ 0x2925;
             break;
          case 144:
             seed = (int) -21442L + 21539;
             break;
          case 145:
             seed = (int) -8730958034982920637L ^ 0x1ebe;
             break;
          case 146:
             seed = -2147483558 >>> 127 | -2147483558 << -127;
             break;
          case 147:
             seed = (int) -1244753085125885205L & 0x18cf;
             break;
          case 148:
             seed = (int) 1138629408223947155L - 26782;
             break;
          case 149:
             seed = (int) -31020L + 31077;
             break;
          case 150:
             seed = (int) 8388754445499911368L & 0x22c8;
             break;
          case 151:
             seed = (int) -3634102340316803995L ^ 0x4ce1;
             break;
          case 152:
             seed = (int) 8101008726342794190L ^ 0x7bc9;
             break;
          case 153:
             seed = (int) 3710532430105411718L | 0xd6;
             break;
          case 154:
             seed = (int) -1917125997656800643L & 0x15f;
             break;
          case 155:
             seed = (int) -31426L + 31485;
             break;
          case 156:
             seed = (int) -15953L + 16139;
             break;
          case 157:
             seed = (int) 3073544516175664930L ^ 0x1736;
             break;
          case 158:
             seed = (int) -1568938264599985937L & 0x22ee;
             break;
          case 159:
             seed = (int) 63776965810716736L | 0x64;
             break;
          case 160:
             seed = (int) -312356324144822053L & 0xdb;
             break;
          case 161:
             seed = 200704 >>> 106 | 200704 << -106;
             break;
          case 162:
             seed = (int) -813581928165801874L & 0x46c;
             break;
          case 163:
             seed = (int) -5713815037928275864L | 0x28;
             break;
          case 164:
             seed = 3136 >>> 6 | 3136 << -6;
             break;
          case 165:
             seed = (int) -7082815479613488920L | 0xf6;
             break;
          case 166:
             seed = (int) 7526998940076474461L | 0xa3;
             break;
          case 167:
             seed = (int) -11591L + 11735;
             break;
          case 168:
             seed = (int) -2721749371367456735L | 0xa0;
             break;
          case 169:
             seed = (int) -6908122675600686959L | 0xb8;
             break;
          case 170:
             seed = 70144 >>> 73 | 70144 << -73;
             break;
          case 171:
             seed = (int) -5556433709487338937L - 18947;
             break;
          case 172:
             seed = 15104 >>> 71 | 15104 << -71;
             break;
          case 173:
             seed = 1744830464 >>> 119 | 1744830464 << -119;
             break;
          case 174:
             seed = (int) -3737289681222500265L & 0x453;
             break;
          case 175:
             seed = 93184 >>> 42 | 93184 << -42;
             break;
          case 176:
             seed = (int) -7751206150007152032L - 8766;
             break;
          case 177:
             seed = (int) 3171594827087223165L & 0x655;
             break;
          case 178:
             seed = (int) 3160607364441178115L | 0x1e;
             break;
          case 179:
             seed = 18350080 >>> 50 | 18350080 << -50;
             break;
          case 180:
             seed = (int) -12600L + 12709;
             break;
          case 181:
             seed = (int) 1764005560241356988L | 0xbd;
             break;
          case 182:
             seed = (int) 5739978114679701569L | 2;
             break;
          case 183:
             seed = (int) 2489770967870482863L & 0x44bb;
             break;
          case 184:
             seed = (int) -14150L + 14201;
             break;
          case 185:
             seed = (int) 763615859192103679L & 0x407f;
             break;
          case 186:
             seed = (int) 4188451449929212374L & 0xd3;
             break;
          case 187:
             seed = 335544320 >>> 85 | 335544320 << -85;
             break;
          case 188:
             seed = (int) 296848189376446932L & 0x618;
             break;
          case 189:
             seed = (int) -7508837095339704213L & 0x256b;
             break;
          case 190:
             seed = (int) 7622193029016715376L | 0x68;
             break;
          case 191:
             seed = (int) -18603L + 18640;
             break;
          case 192:
             seed = (int) -23208L + 23268;
             break;
          case 193:
             seed = (int) 898057273383845986L | 0x4a;
             break;
          case 194:
             seed = (int) 3841027065704873993L | 0xd;
             break;
          case 195:
             seed = (int) -6226059831518680881L ^ 0x28d8;
             break;
          case 196:
             seed = (int) 21808722942631541L ^ 0x1e7f;
             break;
          case 197:
             seed = (int) 8795645718543999219L & 0x489b;
             break;
          case 198:
             seed = (int) 5190494949610619104L | 0x70;
             break;
          case 199:
             seed = (int) -5741L + 5972;
             break;
          case 200:
             seed = 8192000 >>> 47 | 8192000 << -47;
             break;
          case 201:
             seed = (int) 3469325331595264136L | 0x18;
             break;
          case 202:
             seed = (int) 1265951858287991746L - 23394;
             break;
          case 203:
             seed = (int) -9209524005730494834L ^ 0x5620;
             break;
          case 204:
             seed = (int) 4141526947945518786L ^ 0x1676;
             break;
          case 205:
             seed = (int) -5208815794036658834L ^ 0x2d97;
             break;
          case 206:
             seed = (int) -17411L + 17464;
             break;
          case 207:
             seed = (int) -11606L + 11607;
             break;
          case 208:
             seed = 528 >>> 4 | 528 << -4;
             break;
          case 209:
             seed = (int) -6611364147961528148L | 0xec;
             break;
          case 210:
             seed = (int) -4161L + 4176;
             break;
          case 211:
             seed = (int) 1870021600967942167L & 0x191d;
             break;
          case 212:
             seed = (int) -4094949333290440848L - 9941;
             break;
          case 213:
             seed = (int) -6026120479595541804L - 19045;
             break;
          case 214:
             seed = 111104 >>> 137 | 111104 << -137;
             break;
          case 215:
             seed = 671088641 >>> 26 | 671088641 << -26;
             break;
          case 216:
             seed = 215 >>> 192 | 215 << -192;
             break;
          case 217:
             seed = 7904 >>> 197 | 7904 << -197;
             break;
          case 218:
             seed = (int) -2770467872600743592L & 0x259;
             break;
          case 219:
             seed = (int) -3690319059879985038L | 0x32;
             break;
          case 220:
             seed = (int) 1176815683279784586L - 2643;
             break;
          case 221:
             seed = (int) -5204L + 5396;
             break;
          case 222:
             seed = (int) -7376475248478097571L - 28384;
             break;
          case 223:
             seed = 409600 >>> 13 | 409600 << -13;
             break;
          case 224:
             seed = (int) 2360424132216094793L | 0x49;
             break;
          case 225:
             seed = (int) -5765078895694970880L | 0x86;
             break;
          case 226:
             seed = 1581056 >>> 77 | 1581056 << -77;
             break;
          case 227:
             seed = (int) -6106233813078109670L - 4563;
             break;
          case 228:
             seed = (int) -9064987283794396493L - 31386;
             break;
          case 229:
             seed = (int) 1287762711534371029L | 0x50;
             break;
          case 230:
             seed = -872415229 >>> 58 | -872415229 << -58;
             break;
          case 231:
             seed = (int) -1789209411881795556L + 30;
             break;
          case 232:
             seed = 199229440 >>> 85 | 199229440 << -85;
             break;
          case 233:
             seed = 32899072 >>> 209 | 32899072 << -209;
             break;
          case 234:
             seed = (int) -2757619276071277319L - 27871;
             break;
          case 235:
             seed = (int) -31219L + 31237;
             break;
          case 236:
             seed = (int) 9197612506640569685L ^ 0x55cc;
             break;
          case 237:
             seed = (int) -3105723227201054817L - 22187;
             break;
          case 238:
             seed = (int) 2968766435347669286L - 8316;
             break;
          case 239:
             seed = (int) 811415172999547869L ^ 0xb1e;
             break;
          case 240:
             seed = (int) 4364146673539106848L - 18410;
             break;
          case 241:
             seed = (int) -7451691752307535099L - 21031;
             break;
          case 242:
             seed = (int) -25707L + 25731;
             break;
          case 243:
             seed = 32256 >>> 72 | 32256 << -72;
             break;
          case 244:
             seed = (int) -8193L + 8273;
             break;
          case 245:
             seed = 264241152 >>> 84 | 264241152 << -84;
             break;
          case 246:
             seed = (int) 435832699714816723L ^ 0x4a85;
             break;
          case 247:
             seed = (int) -5L + 184;
             break;
          case 248:
             seed = (int) 8523048585263055949L & 0x1967;
             break;
          case 249:
             seed = (int) 2399176239148433428L | 0x16;
             break;
          case 250:
             seed = (int) 8613623372451938337L | 0x2a;
             break;
          case 251:
             seed = (int) -8675453296443373780L & 0x18ad;
             break;
          case 252:
             seed = (int) -31532L + 31661;
             break;
          case 253:
             seed = (int) -11740L + 11918;
             break;
          case 254:
             seed = (int) -168191486247042504L - 336;
             break;
          // The default covers only 255 because the selector was masked to one byte. It must
          // remain even if a case is removed, or seed would not be definitely assigned and the
          // method would not compile.
          default:
             seed = (int) -5178854875273870054L ^ 0x45fa;
             break;
         }
         // The same seed is subtracted from both bytes of v, so the even key and the odd key start
         // from one common base.
         int base1 = seed;
         // pos1 is the low byte of v minus the seed, brought back up by 256 when negative. For
         // example, a low byte of 5 and a seed of 10 give -5, which the add below turns into 251.
         int pos1 = (v & 0xff) - base1;
         if (pos1 < 0) {
            pos1 += 256;
         }
         // pos2 takes bits 8 to 15 of v, because masking to 16 bits before the unsigned shift
         // drops everything higher. For example, v = 0x1234 gives 0x12 minus the seed.
         int pos2 = ((v & 0xffff) >>> 8) - base1;
         if (pos2 < 0) {
            pos2 += 256;
         }

         // even and odd characters use separate key bytes; each key rotates and mixes in the decoded char
         for (int index = 0; index < base.length; ++index) {
            char c = base[index];
            if (index % 2 == 0) {
               // After the first character, the & 0xff below keeps pos1 within 0 to 255. The XOR
               // then changes only the low byte of c and leaves any higher bits of the char as
               // they were.
               base[index] = (char) (c ^ pos1);
               // The key update uses the char just written, not the encoded one, so each output
               // char depends on every earlier char of the same parity and decoding must run front
               // to back. Worked step: pos1 = 0x01 rotates to 0x20, and with a decoded char of
               // 0x41 the next key is 0x20 ^ 0x41 = 0x61.
               pos1 = ((pos1 >>> 3 | pos1 << 5) ^ base[index]) & 0xff;
            } else {
               base[index] = (char) (c ^ pos2);
               // The odd key follows the same rotate-and-mix rule but only sees odd positions, so
               // the two chains never affect each other.
               pos2 = ((pos2 >>> 3 | pos2 << 5) ^ base[index]) & 0xff;
            }
         }

         // The rewritten chars pass through a second linked call in slot 4, and only its result is
         // stored. If that call throws, the assignment never happens and the cell stays null, so
         // the next request for this track runs the whole decode again.
         LoginUtil.cache[track] = decodeString(new String(base));
      }

      return LoginUtil.cache[track];
   }

   /**
    * Success needs two things: codeId must match the string from the slot 5 call, and code must
    * pass verify against the string from the slot 8 call. Every other outcome ends in
    * changeDialog, including a failed first check. The int arguments come only from casts and
    * bitwise operations on constants, so the compared strings depend only on the linked targets.
    */
   public static strictfp void login(String codeId, String code) {
      // The cast applies before the OR, so only the low 32 bits of the long take part.
      int n = (int) 1462116346274779662L | 0xc7eb972a;
      int n2 = (int) 523300859749099264L | 0x1cc19000;

      String s = getWebsiteURL(n, n2);
      // The first check gates the second. When it fails, makeKey and verify are never called and
      // control falls through to the failure message.
      if (matches(codeId, s)) {
         int n3 = (int) -6358485643114211539L & 0xcc1972d;
         int n4 = -1736703695 & 0x987c043b;

         // makeKey runs as an argument before verify, so on a first successful match slot 8 is
         // linked before slot 7, even if verify then fails.
         if (verify(code, makeKey(n3, n4))) {
            // On success, the text from the slot 10 call is shown with a null parent component and
            // setMessage receives an empty array. The return then skips the failure branch below.
            showMessage(null, msg2((int) -7633939712965467856L + 30207, -1166422138));
            setMessage(new String[0]);
            return;
         }
      }

      // Reached when either matches or verify returns false. The two ints for msg3 are again
      // computed from constants alone.
      int n5 = (int) 3879198115101688756L ^ 0xaaa9d498;
      int n6 = (int) 5819697827535487582L - 3770;
      // The failure text comes from slot 14 and is handed, with a null parent, to the slot 13
      // target.
      changeDialog(null, msg3(n5, n6));
   }

   /**
    * Forwards v to the slot 0 target, which is linked with decoderHandle as its bootstrap.
    * MethodHandles.lookup() is evaluated here, so the lookup carries LoginUtil's access rights
    * rather than those of CallSites. Each wrapper below relies on the same rule.
    */
   private static void emitInt(int v) {
      CallSites.emitInt(MethodHandles.lookup(), v);
   }

   /**
    * Returns the handle cached in slot 1. The emit methods use it as their bootstrap.
    */
   private static MethodHandle decoderHandle() {
      return CallSites.decoderHandle(MethodHandles.lookup());
   }

   /**
    * Type of the static method looked up for slot 1: no parameters and a String result.
    */
   private static MethodType decoderType() {
      return MethodType.methodType(String.class, new Class<?>[0]);
   }

   /**
    * The type every emit call site must have, one int in and nothing out. findDynamic rejects a
    * linked target of any other type.
    */
   private static MethodType voidIntType() {
      return MethodType.methodType(Void.TYPE, new Class<?>[] { Integer.TYPE });
   }

   /**
    * Forwards to slot 2 and returns the char array that decode then rewrites in place.
    */
   private static char[] decodeChars(Object value) {
      return CallSites.decodeChars(MethodHandles.lookup(), value);
   }

   /**
    * Returns the handle for TestModule.link from slot 3. It is the bootstrap for slots 2, 4 to 11,
    * 13 and 14.
    */
   private static MethodHandle testModuleHandle() {
      return CallSites.testModuleHandle(MethodHandles.lookup());
   }

   /**
    * The five Object parameters line up with the five arguments findDynamic passes: lookup, name,
    * call type, an int and a string. The int arrives boxed because findDynamic takes Object
    * varargs.
    */
   private static MethodType testModuleType() {
      return MethodType.methodType(Object.class, new Class<?>[] { Object.class, Object.class, Object.class, Object.class, Object.class });
   }

   /**
    * (Object)char[], the type required of the slot 2 target and matched by the cast and argument
    * in its invokeExact call.
    */
   private static MethodType charArrayType() {
      return MethodType.methodType(char[].class, new Class<?>[] { Object.class });
   }

   /**
    * Forwards to slot 4, whose target turns an Object into a String.
    */
   private static String decodeString(Object value) {
      return CallSites.decodeString(MethodHandles.lookup(), value);
   }

   /**
    * (Object)String, the type required of the slot 4 target.
    */
   private static MethodType stringObjectType() {
      return MethodType.methodType(String.class, new Class<?>[] { Object.class });
   }

   /**
    * Forwards the two ints to slot 5. login compares codeId with the result.
    */
   private static String getWebsiteURL(int first, int second) {
      return CallSites.getWebsiteURL(MethodHandles.lookup(), first, second);
   }

   /**
    * (int,int)String, shared by slots 5, 8, 10 and 14.
    */
   private static MethodType intIntStringType() {
      return MethodType.methodType(String.class, new Class<?>[] { Integer.TYPE, Integer.TYPE });
   }

   /**
    * Forwards to slot 6 and returns its boolean. The parameters are declared Object so the exact
    * call type stays (Object,Object)boolean whatever the caller passes.
    */
   private static boolean matches(Object input, Object value) {
      return CallSites.matches(MethodHandles.lookup(), input, value);
   }

   /**
    * (Object,Object)boolean, used by both slot 6 and slot 7.
    */
   private static MethodType objectPairBooleanType() {
      return MethodType.methodType(Boolean.TYPE, new Class<?>[] { Object.class, Object.class });
   }

   /**
    * Same shape as matches but linked separately in slot 7, so the two checks can resolve to
    * different targets.
    */
   private static boolean verify(Object input, Object value) {
      return CallSites.verify(MethodHandles.lookup(), input, value);
   }

   /**
    * Forwards to slot 8. login passes the result as the second argument of verify.
    */
   private static String makeKey(int first, int second) {
      return CallSites.makeKey(MethodHandles.lookup(), first, second);
   }

   /**
    * Forwards a Component and an Object to slot 9. login passes null for the component.
    */
   private static void showMessage(Component parent, Object value) {
      CallSites.showMessage(MethodHandles.lookup(), parent, value);
   }

   /**
    * (Component,Object)void, shared by slots 9 and 13.
    */
   private static MethodType componentObjectVoidType() {
      return MethodType.methodType(Void.TYPE, new Class<?>[] { Component.class, Object.class });
   }

   /**
    * Forwards to slot 10, whose result is the success text in login.
    */
   private static String msg2(int v1, int v2) {
      return CallSites.msg2(MethodHandles.lookup(), v1, v2);
   }

   /**
    * Forwards to slot 11. login calls it with an empty array after the success message.
    */
   private static void setMessage(String[] value) {
      CallSites.setMessage(MethodHandles.lookup(), value);
   }

   /**
    * (String[])void, the type required of the slot 11 target.
    */
   private static MethodType stringArrayVoidType() {
      return MethodType.methodType(Void.TYPE, new Class<?>[] { String[].class });
   }

   /**
    * Same as emitInt but through slot 12, so it is linked and cached on its own.
    */
   private static void emitInt2(int v) {
      CallSites.emitInt2(MethodHandles.lookup(), v);
   }

   /**
    * Forwards to slot 13, the target of login's failure path.
    */
   private static void changeDialog(Component parent, Object value) {
      CallSites.changeDialog(MethodHandles.lookup(), parent, value);
   }

   /**
    * Forwards to slot 14, whose result is the failure text.
    */
   private static String msg3(int v1, int v2) {
      return CallSites.msg3(MethodHandles.lookup(), v1, v2);
   }

   /**
    * Slot 15 counterpart of emitInt, linked and cached on its own.
    */
   private static void emitInt4(int v) {
      CallSites.emitInt4(MethodHandles.lookup(), v);
   }

   /**
    * Slot 16 counterpart of emitInt, linked and cached on its own.
    */
   private static void emitInt5(int v) {
      CallSites.emitInt5(MethodHandles.lookup(), v);
   }

   /**
    * Links and invokes each helper target by hand, the way the JVM links a dynamic call. A
    * bootstrap handle is called with a lookup, a name, a MethodType and extra constants. The
    * result must be a CallSite of exactly that type, and its target is then called with
    * invokeExact. Each method owns one fixed index into findCache from 0 to 16; two methods
    * sharing an index would share a target.
    */
   private static final class CallSites {

      // one lazily linked call site per cell
      private static final AtomicReferenceArray<Resolver> findCache = new AtomicReferenceArray<Resolver>(17);

      /**
       * Outcome of one linking attempt: either the linked object or the LinkageError. Cells are
       * filled only through compareAndExchange from null, so a stored Resolver is never replaced.
       */
      private static final class Resolver {

         /**
          * The linked CallSite or MethodHandle; null whenever failure is set.
          */
         private final Object value;
         /**
          * Set only when linking failed. get checks it before returning value.
          */
         private final LinkageError failure;

         private Resolver(Object value, LinkageError failure) {
            this.value = value;
            this.failure = failure;
         }

         /**
          * Stores a result for slot unless one is already there, and returns whichever result ends
          * up stored. Two threads linking the same slot at once both build a Resolver, but only
          * the first enters the array, and the other gets the winner back, so all callers use one
          * object. A stored failure is final: later calls rethrow it instead of retrying the link.
          */
         private static Resolver resolve(int slot, Object value, LinkageError failure) {
            Resolver current = findCache.get(slot);
            if (current == null) {
               Resolver created = new Resolver(value, failure);
               // compareAndExchange returns the value it found: null when this write succeeded,
               // otherwise the Resolver another thread stored first.
               current = findCache.compareAndExchange(slot, null, created);
               if (current == null) {
                  current = created;
               }
            }
            return current;
         }

         /**
          * Throws the recorded LinkageError on every call, so each use of a failed slot reports
          * the original linking error.
          */
         private Object get() throws LinkageError {
            if (failure != null) {
               throw failure;
            }
            return value;
         }

         /**
          * Calls the bootstrap with args and accepts only a CallSite whose target type equals
          * args[2], the MethodType every caller puts third. The ClassCastException and
          * WrongMethodTypeException thrown below are caught by the second handler and wrapped in
          * BootstrapMethodError. That class is a LinkageError, so the caller's catch block caches
          * it.
          */
         private static Object findDynamic(MethodHandle bootstrap, Object... args) {
            try {
               Object result = bootstrap.invokeWithArguments(args);
               if (!(result instanceof CallSite)) {
                  throw new ClassCastException();
               }
               // MethodType.equals compares the return and parameter types exactly, so a target
               // taking String where Object is required fails this check.
               if (!((CallSite) result).getTarget().type().equals(args[2])) {
                  throw new WrongMethodTypeException();
               }
               return result;
            }
            catch (Error e) {
               // Errors pass through unchanged, so a BootstrapMethodError raised inside the
               // bootstrap is not wrapped a second time.
               throw e;
            }
            catch (Throwable t) {
               throw new BootstrapMethodError(t);
            }
         }

         /**
          * Links a constant instead of a call site. The bootstrap must take at least two
          * parameters with a Lookup first. Its result goes through an identity handle of the class
          * in args[2], whose invoke converts the result to that class or throws, and any such
          * exception is wrapped below.
          */
         private static Object findConstant(MethodHandle bootstrap, Object... args) {
            try {
               if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                  throw new BootstrapMethodError();
               }
               return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
            }
            catch (Error e) {
               throw e;
            }
            catch (Throwable t) {
               throw new BootstrapMethodError(t);
            }
         }

         /**
          * Maps a reflective lookup exception to the matching LinkageError. A LinkageError already
          * held as the cause is returned as is. Otherwise the general IncompatibleClassChangeError
          * is replaced by IllegalAccessError, NoSuchMethodError or NoSuchFieldError according to
          * the exception type. The new error's cause is the inner cause when there is one, else
          * the exception itself.
          */
         private static LinkageError failure(ReflectiveOperationException cause) {
            if (cause.getCause() instanceof LinkageError) {
               return (LinkageError) cause.getCause();
            }
            LinkageError failure = new IncompatibleClassChangeError(cause.getMessage());
            if (cause instanceof IllegalAccessException) {
               failure = new IllegalAccessError(cause.getMessage());
            }
            if (cause instanceof NoSuchMethodException) {
               failure = new NoSuchMethodError(cause.getMessage());
            }
            if (cause instanceof NoSuchFieldException) {
               failure = new NoSuchFieldError(cause.getMessage());
            }
            failure.initCause(cause.getCause() == null ? cause : cause.getCause());
            return failure;
         }

         /**
          * Throws thrown unchanged, checked or not, without wrapping; the cast to T is erased, so
          * no throws clause is needed. It never returns. The RuntimeException return type only
          * lets callers write throw rethrow(t) so their method visibly ends in a throw.
          */
         private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
         }
      }

      /**
       * Slot 0. On a miss, the target is linked with decoderHandle as bootstrap and voidIntType as
       * the required type. A linking error is stored in the slot instead, and get rethrows it.
       */
      private static void emitInt(MethodHandles.Lookup lookup, int v) {
         // A non-null cell skips linking entirely. On a miss, resolve still defers to any result
         // another thread stored first.
         Resolver r = findCache.get(0);
         if (r == null) {
            try {
               r = Resolver.resolve(0, Resolver.findDynamic(LoginUtil.decoderHandle(), lookup, "", LoginUtil.voidIntType(), ""), null);
            }
            catch (LinkageError failure) {
               r = Resolver.resolve(0, null, failure);
            }
         }
         // invokeExact needs the symbolic type to be exactly (int)void. That holds because the
         // call is a statement with an int argument. Anything the target throws passes through
         // rethrow unchanged.
         try {
            ((CallSite) r.get()).getTarget().invokeExact(v);
         }
         catch (Throwable t) {
            throw Resolver.rethrow(t);
         }
      }

      /**
       * Slot 1 stores a MethodHandle from findStatic rather than a CallSite. Resolver.failure
       * converts a ReflectiveOperationException, so, as in every other slot, only a LinkageError
       * is ever cached.
       */
      private static MethodHandle decoderHandle(MethodHandles.Lookup lookup) {
         Resolver r = findCache.get(1);
         if (r == null) {
            try {
               r = Resolver.resolve(1, lookup.findStatic(IIiliiiIl.class, "", LoginUtil.decoderType()), null);
            }
            catch (ReflectiveOperationException failure) {
               r = Resolver.resolve(1, null, Resolver.failure(failure));
            }
            catch (LinkageError failure) {
               r = Resolver.resolve(1, null, failure);
            }
         }
         // The cast to MethodHandle matches what findStatic stored. A cached failure is thrown by
         // get before the cast is reached.
         return (MethodHandle) r.get();
      }

      /**
       * Slot 2. Linking first resolves slot 3 through testModuleHandle, so a failure there is
       * caught here as well and cached in both slots.
       */
      private static char[] decodeChars(MethodHandles.Lookup lookup, Object value) {
         Resolver r = findCache.get(2);
         if (r == null) {
            try {
               r = Resolver.resolve(2, Resolver.findDynamic(LoginUtil.testModuleHandle(), lookup, "", LoginUtil.charArrayType(), -559038737, ""), null);
            }
            catch (LinkageError failure) {
               r = Resolver.resolve(2, null, failure);
            }
         }
         try {
            // The (char[]) cast and the Object parameter give invokeExact the symbolic type
            // (Object)char[]. Changing either one would make the call throw
            // WrongMethodTypeException.
            return (char[]) ((CallSite) r.get()).getTarget().invokeExact(value);
         }
         catch (Throwable t) {
            throw Resolver.rethrow(t);
         }
      }

      /**
       * Slot 3: the handle for the static TestModule.link with five Object parameters and an
       * Object result, found through the lookup passed down from LoginUtil.
       */
      private static MethodHandle testModuleHandle(MethodHandles.Lookup lookup) {
         Resolver r = findCache.get(3);
         if (r == null) {
            try {
               r = Resolver.resolve(3, lookup.findStatic(TestModule.class, "link", LoginUtil.testModuleType()), null);
            }
            catch (ReflectiveOperationException failure) {
               r = Resolver.resolve(3, null, Resolver.failure(failure));
            }
            catch (LinkageError failure) {
               r = Resolver.resolve(3, null, failure);
            }
         }
         return (MethodHandle) r.get();
      }

      /**
       * Slot 4 is linked like slot 2, with the same extra int, but its target must have type
       * (Object)String. decode calls it after the XOR pass.
       */
      private static String decodeString(MethodHandles.Lookup lookup, Object chars) {
         Resolver r = findCache.get(4);
         if (r == null) {
            try {
               r = Resolver.resolve(4, Resolver.findDynamic(LoginUtil.testModuleHandle(), lookup, "", LoginUtil.stringObjectType(), -559038737, ""), null);
            }
            catch (LinkageError failure) {
               r = Resolver.resolve(4, null, failure);
            }
         }
         try {
            // The String cast completes the exact (Object)String symbolic type.
            return (String) ((CallSite) r.get()).getTarget().invokeExact(chars);
         }
         catch (Throwable t) {
            throw Resolver.rethrow(t);
         }
      }

      /**
       * Slot 5, type (int,int)String. Its extra int differs from the one passed for slots 2, 4, 6
       * and 7 and equals the one for slots 8 to 11, 13 and 14.
       */
      private static String getWebsiteURL(MethodHandles.Lookup lookup, int seed, int purpose) {
         Resolver r = findCache.get(5);
         if (r == null) {
            try {
               r = Resolver.resolve(5, Resolver.findDynamic(LoginUtil.testModuleHandle(), lookup, "", LoginUtil.intIntStringType(), -889275714, ""), null);
            }
            catch (LinkageError failure) {
               r = Resolver.resolve(5, null, failure);
            }
         }
         try {
            // Both arguments are primitive ints, so the call type stays (int,int)String; passing
            // boxed values would break invokeExact.
            return (String) ((CallSite) r.get()).getTarget().invokeExact(seed, purpose);
         }
         catch (Throwable t) {
            throw Resolver.rethrow(t);
         }
      }

      /**
       * Slot 6, type (Object,Object)boolean. The result is cast to primitive boolean, not Boolean,
       * as the exact type requires.
       */
      private static boolean matches(MethodHandles.Lookup lookup, Object input, Object value) {
         Resolver r = findCache.get(6);
         if (r == null) {
            try {
               r = Resolver.resolve(6, Resolver.findDynamic(LoginUtil.testModuleHandle(), lookup, "", LoginUtil.objectPairBooleanType(), -559038737, ""), null);
            }
            catch (LinkageError failure) {
               r = Resolver.resolve(6, null, failure);
            }
         }
         try {
            return (boolean) ((CallSite) r.get()).getTarget().invokeExact(input, value);
         }
         catch (Throwable t) {
            throw Resolver.rethrow(t);
         }
      }

      /**
       * Slot 7 is linked with the same arguments as slot 6 but cached separately, so the bootstrap
       * runs once for each slot.
       */
      private static boolean verify(MethodHandles.Lookup lookup, Object input, Object value) {
         Resolver r = findCache.get(7);
         if (r == null) {
            try {
               r = Resolver.resolve(7, Resolver.findDynamic(LoginUtil.testModuleHandle(), lookup, "", LoginUtil.objectPairBooleanType(), -559038737, ""), null);
            }
            catch (LinkageError failure) {
               r = Resolver.resolve(7, null, failure);
            }
         }
         try {
            return (boolean) ((CallSite) r.get()).getTarget().invokeExact(input, value);
         }
         catch (Throwable t) {
            throw Resolver.rethrow(t);
         }
      }

      /**
       * Slot 8, type (int,int)String, linked with the same arguments as slot 5 through its own
       * bootstrap call.
       */
      private static String makeKey(MethodHandles.Lookup lookup, int pc, int mask) {
         Resolver r = findCache.get(8);
         if (r == null) {
            try {
               r = Resolver.resolve(8, Resolver.findDynamic(LoginUtil.testModuleHandle(), lookup, "", LoginUtil.intIntStringType(), -889275714, ""), null);
            }
            catch (LinkageError failure) {
               r = Resolver.resolve(8, null, failure);
            }
         }
         try {
            return (String) ((CallSite) r.get()).getTarget().invokeExact(pc, mask);
         }
         catch (Throwable t) {
            throw Resolver.rethrow(t);
         }
      }

      /**
       * Slot 9, type (Component,Object)void. The parameters are declared with exactly these types,
       * so invokeExact matches even when parent is null.
       */
      private static void showMessage(MethodHandles.Lookup lookup, Component parent, Object value) {
         Resolver r = findCache.get(9);
         if (r == null) {
            try {
               r = Resolver.resolve(9, Resolver.findDynamic(LoginUtil.testModuleHandle(), lookup, "", LoginUtil.componentObjectVoidType(), -889275714, ""), null);
            }
            catch (LinkageError failure) {
               r = Resolver.resolve(9, null, failure);
            }
         }
         try {
            ((CallSite) r.get()).getTarget().invokeExact(parent, value);
         }
         catch (Throwable t) {
            throw Resolver.rethrow(t);
         }
      }

      /**
       * Slot 10, type (int,int)String, linked like slot 5 but as its own call site.
       */
      private static String msg2(MethodHandles.Lookup lookup, int a, int b) {
         Resolver r = findCache.get(10);
         if (r == null) {
            try {
               r = Resolver.resolve(10, Resolver.findDynamic(LoginUtil.testModuleHandle(), lookup, "", LoginUtil.intIntStringType(), -889275714, ""), null);
            }
            catch (LinkageError failure) {
               r = Resolver.resolve(10, null, failure);
            }
         }
         try {
            return (String) ((CallSite) r.get()).getTarget().invokeExact(a, b);
         }
         catch (Throwable t) {
            throw Resolver.rethrow(t);
         }
      }

      /**
       * Slot 11, type (String[])void. The String[] parameter type is what makes the exact call
       * match.
       */
      private static void setMessage(MethodHandles.Lookup lookup, String[] messages) {
         Resolver r = findCache.get(11);
         if (r == null) {
            try {
               r = Resolver.resolve(11, Resolver.findDynamic(LoginUtil.testModuleHandle(), lookup, "", LoginUtil.stringArrayVoidType(), -889275714, ""), null);
            }
            catch (LinkageError failure) {
               r = Resolver.resolve(11, null, failure);
            }
         }
         try {
            ((CallSite) r.get()).getTarget().invokeExact(messages);
         }
         catch (Throwable t) {
            throw Resolver.rethrow(t);
         }
      }

      /**
       * Slot 12 is linked exactly like slot 0 but is a separate call site.
       */
      private static void emitInt2(MethodHandles.Lookup lookup, int v) {
         Resolver r = findCache.get(12);
         if (r == null) {
            try {
               r = Resolver.resolve(12, Resolver.findDynamic(LoginUtil.decoderHandle(), lookup, "", LoginUtil.voidIntType(), ""), null);
            }
            catch (LinkageError failure) {
               r = Resolver.resolve(12, null, failure);
            }
         }
         try {
            ((CallSite) r.get()).getTarget().invokeExact(v);
         }
         catch (Throwable t) {
            throw Resolver.rethrow(t);
         }
      }

      /**
       * Slot 13 has the same type and arguments as slot 9 but is its own call site.
       */
      private static void changeDialog(MethodHandles.Lookup lookup, Component parent, Object value) {
         Resolver r = findCache.get(13);
         if (r == null) {
            try {
               r = Resolver.resolve(13, Resolver.findDynamic(LoginUtil.testModuleHandle(), lookup, "", LoginUtil.componentObjectVoidType(), -889275714, ""), null);
            }
            catch (LinkageError failure) {
               r = Resolver.resolve(13, null, failure);
            }
         }
         try {
            ((CallSite) r.get()).getTarget().invokeExact(parent, value);
         }
         catch (Throwable t) {
            throw Resolver.rethrow(t);
         }
      }

      /**
       * Slot 14, type (int,int)String, linked like slot 10 but cached separately.
       */
      private static String msg3(MethodHandles.Lookup lookup, int a, int b) {
         Resolver r = findCache.get(14);
         if (r == null) {
            try {
               r = Resolver.resolve(14, Resolver.findDynamic(LoginUtil.testModuleHandle(), lookup, "", LoginUtil.intIntStringType(), -889275714, ""), null);
            }
            catch (LinkageError failure) {
               r = Resolver.resolve(14, null, failure);
            }
         }
         try {
            return (String) ((CallSite) r.get()).getTarget().invokeExact(a, b);
         }
         catch (Throwable t) {
            throw Resolver.rethrow(t);
         }
      }

      /**
       * Slot 15, linked like slot 0.
       */
      private static void emitInt4(MethodHandles.Lookup lookup, int v) {
         Resolver r = findCache.get(15);
         if (r == null) {
            try {
               r = Resolver.resolve(15, Resolver.findDynamic(LoginUtil.decoderHandle(), lookup, "", LoginUtil.voidIntType(), ""), null);
            }
            catch (LinkageError failure) {
               r = Resolver.resolve(15, null, failure);
            }
         }
         try {
            ((CallSite) r.get()).getTarget().invokeExact(v);
         }
         catch (Throwable t) {
            throw Resolver.rethrow(t);
         }
      }

      /**
       * Slot 16 is the last index findCache holds; a new slot would need the array length raised
       * from 17.
       */
      private static void emitInt5(MethodHandles.Lookup lookup, int v) {
         Resolver r = findCache.get(16);
         if (r == null) {
            try {
               r = Resolver.resolve(16, Resolver.findDynamic(LoginUtil.decoderHandle(), lookup, "", LoginUtil.voidIntType(), ""), null);
            }
            catch (LinkageError failure) {
               r = Resolver.resolve(16, null, failure);
            }
         }
         try {
            ((CallSite) r.get()).getTarget().invokeExact(v);
         }
         catch (Throwable t) {
            throw Resolver.rethrow(t);
         }
      }
   }
}
