/*
 * Builds a fixed 1251-byte array and returns it as a certificate, rebuilding it from scratch on
 * every call. Each byte is found by search: buildCertificate writes candidate values into one
 * position at a time and calls sha1_32 on the whole array after each write. sha1_32 takes the
 * first four bytes of the SHA-1 digest as a big-endian int. A loop stops at the first candidate
 * whose result equals that position's expected constant, and three positions are written directly
 * without a search. Positions are settled strictly in ascending order, and each check depends on
 * every earlier byte and on all later bytes still being zero, so the steps cannot be reordered or
 * run independently.
 */
package com.fennedex.android.beauty.engine.faceunity.cert;

import java.security.MessageDigest;

/**
 * Holds no fields and keeps no state between calls; both members are static. buildCertificate is
 * the only caller of sha1_32 shown here. Any code may call sha1_32 on its own, and it never
 * modifies the array it receives.
 */
public class authpack {

    /**
     * 取SHA1摘要的前4个字节,按大端组成int
     */
    public static int sha1_32(byte[] aryByte) {
        // Gets its result by hashing the whole array and folding the first four digest bytes into
        // an int. No failure reaches the caller: any exception from getInstance or digest turns
        // into a return of 0. A caller therefore cannot tell a failed hash from a digest whose
        // first four bytes are all zero.
        try {
            // A new MessageDigest is requested on every call, so no digest state is shared between
            // calls or threads. Each call hashes every byte of the array, including positions the
            // builder has not reached yet. For the 1251-byte array, SHA-1 padding adds at least 9
            // bytes, giving 1260 or more. That rounds up to 20 blocks of 64 bytes per call.
            byte[] temp = MessageDigest.getInstance("SHA1").digest(aryByte);
            // The & 0xFF mask turns each signed byte into 0..255 before shifting; without it, a
            // byte such as -1 would sign-extend and set every upper bit. The four shifted terms
            // occupy separate bit ranges, so + gives the same result as |. Example: digest bytes
            // 0x12 0x34 0x56 0x78 give 0x12345678 = 305419896. A leading byte of 0x80 or more
            // makes the int negative, which is why many expected constants below are negative.
            return ((temp[0] & 0xFF) << 24) + ((temp[1] & 0xFF) << 16) + ((temp[2] & 0xFF) << 8) + (temp[3] & 0xFF);
        } catch (Exception e) {
            // Any failure, such as the SHA1 algorithm being unavailable or a null array reaching
            // digest, yields 0 instead of an exception. In buildCertificate no loop then breaks,
            // and each position keeps its last candidate. The method would still return a
            // full-length array, just with different contents.
            return 0;
        }
    }

    /**
     * 动态生成证书
     * 逐字节在给定范围内枚举,直到整个数组的sha1_32等于目标值
     *
     * @return 证书byte数组
     */
    public static byte[] buildCertificate() {
        // The new array starts as 1251 zero bytes, at indices 0 through 1250, and the last search
        // writes index 1250. The zeros matter: each check hashes all 1251 bytes. The constant for
        // index k is only reached when indices 0..k-1 hold their settled values and indices
        // k+1..1250 are still zero. Changing the length changes every hash, and no loop would then
        // match.
        byte[] aryByte = new byte[1251];
        // Tries aryByte[0] with the 15 values -89 through -75, which are unsigned 167 through 181.
        // If a candidate makes the hash prefix equal the constant, the break leaves that candidate
        // in place. If none does, the loop ends with the last write, -75. In every loop of this
        // method, the exit value is therefore either the matching candidate or the upper bound
        // minus one.
        for (int i = -89; i < -74; i++) {
            // The int-to-byte cast keeps the low eight bits, so every bound used in this method,
            // from -128 to 127, passes through unchanged. For example, (byte) -89 stays -89, which
            // is 0xA7 or 167 unsigned. A bound outside -128..127 would wrap around, for example
            // (byte) 200 is -56.
            aryByte[0] = (byte) i;
            // The check covers the whole array, not just this byte. Here it covers the candidate
            // at index 0 plus the 1250 zeros behind it. If the break were removed, the loop would
            // overwrite a match with later candidates and always leave -75.
            if (sha1_32(aryByte) == -295216835) break;
        }
        // The search for index 1 only works with index 0 already settled by the loop above,
        // because its constant was taken over the array with that byte in place. The 12 candidates
        // run from -101 to -90, which are unsigned 155 to 166. Without a match, index 1 keeps -90.
        for (int i = -101; i < -89; i++) {
            aryByte[1] = (byte) i;
            if (sha1_32(aryByte) == 1923386818) break;
        }
        // Index 2 is searched over 18 candidates, -39 to -22, which are unsigned 217 to 234.
        // Indices 0 and 1 already hold their values and indices 3..1250 are zero while this runs.
        // Swapping this loop with its neighbour would change both hashes and break both matches.
        for (int i = -39; i < -21; i++) {
            aryByte[2] = (byte) i;
            if (sha1_32(aryByte) == 618591550) break;
        }
        // This range has 28 candidates, -85 through -58, which are unsigned 171 through 198. In
        // the worst case this one position costs 28 full hashes of the array, about 560 SHA-1
        // block operations.
        for (int i = -85; i < -57; i++) {
            aryByte[3] = (byte) i;
            if (sha1_32(aryByte) == 1554141343) break;
        }
        // Positive bounds need no unsigned conversion: index 4 tries 23 through 31, nine values,
        // and falls back to 31 if the constant is never seen.
        for (int i = 23; i < 32; i++) {
            aryByte[4] = (byte) i;
            if (sha1_32(aryByte) == 914925203) break;
        }
        // Index 5 tries the nine values 65 through 73. The exclusive upper bound of 74 is never
        // written, so a value the search needs must lie strictly below the second bound.
        for (int i = 65; i < 74; i++) {
            aryByte[5] = (byte) i;
            if (sha1_32(aryByte) == -1560838152) break;
        }
        // Seven candidates, -112 to -106, which are unsigned 144 to 150. A short range like this
        // keeps the search cheap but leaves no room if the expected byte lies outside it: the
        // position then silently becomes -106, and every later constant is computed over a
        // different array.
        for (int i = -112; i < -105; i++) {
            aryByte[6] = (byte) i;
            if (sha1_32(aryByte) == -5206232) break;
        }
        // Index 7 scans 17 values, -117 up to -101, which are unsigned 139 to 155. As in each
        // loop, the earliest matching candidate wins.
        for (int i = -117; i < -100; i++) {
            aryByte[7] = (byte) i;
            if (sha1_32(aryByte) == -1906387382) break;
        }
        // Nineteen candidates from 45 to 63. Each one is written in place rather than into a copy,
        // so the array itself records the trial and the hash sees it directly.
        for (int i = 45; i < 64; i++) {
            aryByte[8] = (byte) i;
            if (sha1_32(aryByte) == 1104721477) break;
        }
        // Twenty-five candidates, -119 to -95, which are unsigned 137 to 161. With the break, a
        // match on the first candidate costs one hash, while a miss costs all 25.
        for (int i = -119; i < -94; i++) {
            aryByte[9] = (byte) i;
            if (sha1_32(aryByte) == 21370929) break;
        }
        // Index 10 tries 27 through 38, twelve values. Because bytes are settled left to right, a
        // change to any earlier range or constant changes the array seen here, and this loop then
        // finds nothing.
        for (int i = 27; i < 39; i++) {
            aryByte[10] = (byte) i;
            if (sha1_32(aryByte) == 2129576351) break;
        }
        for (int i = 104; i < 116; i++) {
            aryByte[11] = (byte) i;
            if (sha1_32(aryByte) == -902555021) break;
        }
        // Fifteen candidates for index 12, -103 to -89, which are unsigned 153 to 167. The
        // fallback is -89.
        for (int i = -103; i < -88; i++) {
            aryByte[12] = (byte) i;
            if (sha1_32(aryByte) == 1997361238) break;
        }
        for (int i = 58; i < 73; i++) {
            aryByte[13] = (byte) i;
            if (sha1_32(aryByte) == 2117110209) break;
        }
        for (int i = -116; i < -101; i++) {
            aryByte[14] = (byte) i;
            if (sha1_32(aryByte) == 888764488) break;
        }
        // Index 15 has one of the wider ranges, 26 values from 77 to 102, and its fallback is 102.
        for (int i = 77; i < 103; i++) {
            aryByte[15] = (byte) i;
            if (sha1_32(aryByte) == 1159440931) break;
        }
        for (int i = -89; i < -61; i++) {
            aryByte[16] = (byte) i;
            if (sha1_32(aryByte) == -799992691) break;
        }
        // Starts at the lowest byte value: -128 through -110, nineteen candidates, which are
        // unsigned 128 through 146. The start cannot go lower because (byte) -129 would wrap to
        // 127.
        for (int i = -128; i < -109; i++) {
            aryByte[17] = (byte) i;
            if (sha1_32(aryByte) == 1813969619) break;
        }
        for (int i = 34; i < 42; i++) {
            aryByte[18] = (byte) i;
            if (sha1_32(aryByte) == 1213515668) break;
        }
        for (int i = -91; i < -75; i++) {
            aryByte[19] = (byte) i;
            if (sha1_32(aryByte) == 929686273) break;
        }
        for (int i = -62; i < -46; i++) {
            aryByte[20] = (byte) i;
            if (sha1_32(aryByte) == -1948951315) break;
        }
        for (int i = -66; i < -58; i++) {
            aryByte[21] = (byte) i;
            if (sha1_32(aryByte) == 2126268189) break;
        }
        for (int i = -96; i < -77; i++) {
            aryByte[22] = (byte) i;
            if (sha1_32(aryByte) == 1483084000) break;
        }
        // Index 23 tries 99 to 115, seventeen values, with the same break-or-fall-through exit as
        // the rest.
        for (int i = 99; i < 116; i++) {
            aryByte[23] = (byte) i;
            if (sha1_32(aryByte) == 1167923054) break;
        }
        for (int i = 66; i < 82; i++) {
            aryByte[24] = (byte) i;
            if (sha1_32(aryByte) == 1358670947) break;
        }
        for (int i = -82; i < -71; i++) {
            aryByte[25] = (byte) i;
            if (sha1_32(aryByte) == -1586584043) break;
        }
        for (int i = 50; i < 71; i++) {
            aryByte[26] = (byte) i;
            if (sha1_32(aryByte) == -234331834) break;
        }
        for (int i = 73; i < 87; i++) {
            aryByte[27] = (byte) i;
            if (sha1_32(aryByte) == -1849691775) break;
        }
        // This range crosses zero: 22 candidates from -16 to 5, which are unsigned 240 to 255 and
        // then 0 to 5. At candidate 0 the array matches its state before the loop, because index
        // 28 held 0 from allocation.
        for (int i = -16; i < 6; i++) {
            aryByte[28] = (byte) i;
            if (sha1_32(aryByte) == -455233436) break;
        }
        for (int i = -126; i < -116; i++) {
            aryByte[29] = (byte) i;
            if (sha1_32(aryByte) == 721146797) break;
        }
        for (int i = -84; i < -62; i++) {
            aryByte[30] = (byte) i;
            if (sha1_32(aryByte) == 82442516) break;
        }
        for (int i = -83; i < -64; i++) {
            aryByte[31] = (byte) i;
            if (sha1_32(aryByte) == -1358747359) break;
        }
        for (int i = 92; i < 112; i++) {
            aryByte[32] = (byte) i;
            if (sha1_32(aryByte) == 623886602) break;
        }
        // Runs up to the largest byte value: 121 through 127, seven candidates. The bound 128 is
        // exclusive, so the cast never sees 128, which would wrap to -128.
        for (int i = 121; i < 128; i++) {
            aryByte[33] = (byte) i;
            if (sha1_32(aryByte) == -536083497) break;
        }
        // Only four candidates, 8 through 11, with a fallback of 11.
        for (int i = 8; i < 12; i++) {
            aryByte[34] = (byte) i;
            if (sha1_32(aryByte) == -701366686) break;
        }
        for (int i = 86; i < 109; i++) {
            aryByte[35] = (byte) i;
            if (sha1_32(aryByte) == 99627349) break;
        }
        for (int i = 106; i < 127; i++) {
            aryByte[36] = (byte) i;
            if (sha1_32(aryByte) == 1834110156) break;
        }
        for (int i = -59; i < -53; i++) {
            aryByte[37] = (byte) i;
            if (sha1_32(aryByte) == 539292263) break;
        }
        for (int i = 54; i < 60; i++) {
            aryByte[38] = (byte) i;
            if (sha1_32(aryByte) == -1431112471) break;
        }
        for (int i = 59; i < 78; i++) {
            aryByte[39] = (byte) i;
            if (sha1_32(aryByte) == 1068994323) break;
        }
        for (int i = 46; i < 69; i++) {
            aryByte[40] = (byte) i;
            if (sha1_32(aryByte) == 1376611273) break;
        }
        // Three candidates, -73, -72 and -71, which are unsigned 183 to 185. At most three hashes
        // are spent on index 41.
        for (int i = -73; i < -70; i++) {
            aryByte[41] = (byte) i;
            if (sha1_32(aryByte) == -1081344308) break;
        }
        for (int i = -29; i < -16; i++) {
            aryByte[42] = (byte) i;
            if (sha1_32(aryByte) == -1303470851) break;
        }
        for (int i = -85; i < -57; i++) {
            aryByte[43] = (byte) i;
            if (sha1_32(aryByte) == -717810121) break;
        }
        for (int i = -8; i < 18; i++) {
            aryByte[44] = (byte) i;
            if (sha1_32(aryByte) == -1050154098) break;
        }
        for (int i = 71; i < 88; i++) {
            aryByte[45] = (byte) i;
            if (sha1_32(aryByte) == -781084118) break;
        }
        for (int i = 34; i < 62; i++) {
            aryByte[46] = (byte) i;
            if (sha1_32(aryByte) == 222749192) break;
        }
        for (int i = -65; i < -55; i++) {
            aryByte[47] = (byte) i;
            if (sha1_32(aryByte) == -1964715683) break;
        }
        // Index 48 runs from the lowest byte value: -128 to -116, thirteen values, which are
        // unsigned 128 to 140.
        for (int i = -128; i < -115; i++) {
            aryByte[48] = (byte) i;
            if (sha1_32(aryByte) == 696318571) break;
        }
        // Index 49 covers the top of the range, 118 to 127, ten values. Even a miss is cheap and
        // leaves 127.
        for (int i = 118; i < 128; i++) {
            aryByte[49] = (byte) i;
            if (sha1_32(aryByte) == 1164893654) break;
        }
        for (int i = 95; i < 124; i++) {
            aryByte[50] = (byte) i;
            if (sha1_32(aryByte) == -1824651960) break;
        }
        for (int i = 15; i < 23; i++) {
            aryByte[51] = (byte) i;
            if (sha1_32(aryByte) == 1442429694) break;
        }
        for (int i = 59; i < 88; i++) {
            aryByte[52] = (byte) i;
            if (sha1_32(aryByte) == 315752139) break;
        }
        for (int i = 43; i < 62; i++) {
            aryByte[53] = (byte) i;
            if (sha1_32(aryByte) == -1143635229) break;
        }
        for (int i = -119; i < -103; i++) {
            aryByte[54] = (byte) i;
            if (sha1_32(aryByte) == -579876447) break;
        }
        for (int i = 80; i < 91; i++) {
            aryByte[55] = (byte) i;
            if (sha1_32(aryByte) == 1986662780) break;
        }
        for (int i = 49; i < 72; i++) {
            aryByte[56] = (byte) i;
            if (sha1_32(aryByte) == -1390992429) break;
        }
        for (int i = 74; i < 90; i++) {
            aryByte[57] = (byte) i;
            if (sha1_32(aryByte) == 100050135) break;
        }
        for (int i = -101; i < -81; i++) {
            aryByte[58] = (byte) i;
            if (sha1_32(aryByte) == 708454085) break;
        }
        for (int i = -23; i < -4; i++) {
            aryByte[59] = (byte) i;
            if (sha1_32(aryByte) == 418099644) break;
        }
        // Eighteen candidates, -18 up to -1, which are unsigned 238 to 255. Zero is excluded by
        // the bound, so index 60 cannot stay at 0 through this loop; a miss leaves -1, which is
        // 0xFF.
        for (int i = -18; i < 0; i++) {
            aryByte[60] = (byte) i;
            if (sha1_32(aryByte) == -256092308) break;
        }
        for (int i = -87; i < -64; i++) {
            aryByte[61] = (byte) i;
            if (sha1_32(aryByte) == -2069165650) break;
        }
        for (int i = 31; i < 44; i++) {
            aryByte[62] = (byte) i;
            if (sha1_32(aryByte) == 1680286602) break;
        }
        for (int i = -48; i < -25; i++) {
            aryByte[63] = (byte) i;
            if (sha1_32(aryByte) == 1311996728) break;
        }
        for (int i = 18; i < 27; i++) {
            aryByte[64] = (byte) i;
            if (sha1_32(aryByte) == 1142072526) break;
        }
        for (int i = 87; i < 109; i++) {
            aryByte[65] = (byte) i;
            if (sha1_32(aryByte) == -1546824339) break;
        }
        for (int i = -36; i < -14; i++) {
            aryByte[66] = (byte) i;
            if (sha1_32(aryByte) == 585279467) break;
        }
        for (int i = 60; i < 90; i++) {
            aryByte[67] = (byte) i;
            if (sha1_32(aryByte) == -272785891) break;
        }
        for (int i = -30; i < -12; i++) {
            aryByte[68] = (byte) i;
            if (sha1_32(aryByte) == -134731069) break;
        }
        // Index 69 tries 110 through 116, seven values.
        for (int i = 110; i < 117; i++) {
            aryByte[69] = (byte) i;
            if (sha1_32(aryByte) == -320447307) break;
        }
        for (int i = 8; i < 30; i++) {
            aryByte[70] = (byte) i;
            if (sha1_32(aryByte) == 566133995) break;
        }
        for (int i = -105; i < -87; i++) {
            aryByte[71] = (byte) i;
            if (sha1_32(aryByte) == 1984989937) break;
        }
        for (int i = 110; i < 122; i++) {
            aryByte[72] = (byte) i;
            if (sha1_32(aryByte) == 842281356) break;
        }
        for (int i = 56; i < 77; i++) {
            aryByte[73] = (byte) i;
            if (sha1_32(aryByte) == 1163677224) break;
        }
        for (int i = 69; i < 80; i++) {
            aryByte[74] = (byte) i;
            if (sha1_32(aryByte) == -1698582797) break;
        }
        for (int i = 79; i < 100; i++) {
            aryByte[75] = (byte) i;
            if (sha1_32(aryByte) == -1955786033) break;
        }
        // Twenty-three candidates from 1 to 23. The search starts above zero, so the default 0 of
        // index 76 is never tested.
        for (int i = 1; i < 24; i++) {
            aryByte[76] = (byte) i;
            if (sha1_32(aryByte) == 1048222831) break;
        }
        for (int i = 50; i < 61; i++) {
            aryByte[77] = (byte) i;
            if (sha1_32(aryByte) == -1827094572) break;
        }
        for (int i = 73; i < 80; i++) {
            aryByte[78] = (byte) i;
            if (sha1_32(aryByte) == -64220214) break;
        }
        for (int i = 80; i < 91; i++) {
            aryByte[79] = (byte) i;
            if (sha1_32(aryByte) == 1709803632) break;
        }
        for (int i = 89; i < 120; i++) {
            aryByte[80] = (byte) i;
            if (sha1_32(aryByte) == 629691356) break;
        }
        for (int i = 35; i < 55; i++) {
            aryByte[81] = (byte) i;
            if (sha1_32(aryByte) == 1729764705) break;
        }
        for (int i = -74; i < -63; i++) {
            aryByte[82] = (byte) i;
            if (sha1_32(aryByte) == -1850590645) break;
        }
        for (int i = -67; i < -47; i++) {
            aryByte[83] = (byte) i;
            if (sha1_32(aryByte) == -1841379471) break;
        }
        for (int i = -119; i < -94; i++) {
            aryByte[84] = (byte) i;
            if (sha1_32(aryByte) == -946898737) break;
        }
        // Six values at the top, 122 to 127.
        for (int i = 122; i < 128; i++) {
            aryByte[85] = (byte) i;
            if (sha1_32(aryByte) == -1185232033) break;
        }
        for (int i = 102; i < 116; i++) {
            aryByte[86] = (byte) i;
            if (sha1_32(aryByte) == 1225801034) break;
        }
        for (int i = -42; i < -18; i++) {
            aryByte[87] = (byte) i;
            if (sha1_32(aryByte) == -1161853166) break;
        }
        for (int i = -128; i < -115; i++) {
            aryByte[88] = (byte) i;
            if (sha1_32(aryByte) == -1937974256) break;
        }
        for (int i = 33; i < 47; i++) {
            aryByte[89] = (byte) i;
            if (sha1_32(aryByte) == 1223807166) break;
        }
        for (int i = -15; i < -1; i++) {
            aryByte[90] = (byte) i;
            if (sha1_32(aryByte) == -643490207) break;
        }
        for (int i = -93; i < -83; i++) {
            aryByte[91] = (byte) i;
            if (sha1_32(aryByte) == -1944914515) break;
        }
        for (int i = 59; i < 70; i++) {
            aryByte[92] = (byte) i;
            if (sha1_32(aryByte) == -1992350861) break;
        }
        for (int i = 45; i < 61; i++) {
            aryByte[93] = (byte) i;
            if (sha1_32(aryByte) == -1928820062) break;
        }
        for (int i = 38; i < 52; i++) {
            aryByte[94] = (byte) i;
            if (sha1_32(aryByte) == -418445475) break;
        }
        for (int i = -128; i < -110; i++) {
            aryByte[95] = (byte) i;
            if (sha1_32(aryByte) == 1228271229) break;
        }
        // Six negative candidates, -25 to -20, which are unsigned 231 to 236. By this point 96
        // earlier bytes feed into every hash.
        for (int i = -25; i < -19; i++) {
            aryByte[96] = (byte) i;
            if (sha1_32(aryByte) == 1297656650) break;
        }
        for (int i = -104; i < -76; i++) {
            aryByte[97] = (byte) i;
            if (sha1_32(aryByte) == 83049218) break;
        }
        for (int i = -73; i < -58; i++) {
            aryByte[98] = (byte) i;
            if (sha1_32(aryByte) == 1291075152) break;
        }
        // Five candidates, 104 to 108.
        for (int i = 104; i < 109; i++) {
            aryByte[99] = (byte) i;
            if (sha1_32(aryByte) == -678740115) break;
        }
        for (int i = 79; i < 105; i++) {
            aryByte[100] = (byte) i;
            if (sha1_32(aryByte) == -242875306) break;
        }
        for (int i = -13; i < 7; i++) {
            aryByte[101] = (byte) i;
            if (sha1_32(aryByte) == 636371853) break;
        }
        for (int i = -118; i < -103; i++) {
            aryByte[102] = (byte) i;
            if (sha1_32(aryByte) == -426234206) break;
        }
        for (int i = -111; i < -93; i++) {
            aryByte[103] = (byte) i;
            if (sha1_32(aryByte) == 1838189438) break;
        }
        for (int i = -128; i < -112; i++) {
            aryByte[104] = (byte) i;
            if (sha1_32(aryByte) == 251327826) break;
        }
        for (int i = 92; i < 115; i++) {
            aryByte[105] = (byte) i;
            if (sha1_32(aryByte) == 885502751) break;
        }
        for (int i = 47; i < 62; i++) {
            aryByte[106] = (byte) i;
            if (sha1_32(aryByte) == -559453367) break;
        }
        for (int i = 109; i < 121; i++) {
            aryByte[107] = (byte) i;
            if (sha1_32(aryByte) == -1145967745) break;
        }
        for (int i = 114; i < 123; i++) {
            aryByte[108] = (byte) i;
            if (sha1_32(aryByte) == 1748223133) break;
        }
        for (int i = -74; i < -57; i++) {
            aryByte[109] = (byte) i;
            if (sha1_32(aryByte) == -458456784) break;
        }
        // Twenty candidates, -1 to 18. The first write is -1, which is 255 unsigned, and 0 comes
        // second, so the untouched value of index 110 is only tested after one other candidate.
        for (int i = -1; i < 19; i++) {
            aryByte[110] = (byte) i;
            if (sha1_32(aryByte) == -1791402979) break;
        }
        for (int i = -56; i < -40; i++) {
            aryByte[111] = (byte) i;
            if (sha1_32(aryByte) == 1242813436) break;
        }
        for (int i = 18; i < 35; i++) {
            aryByte[112] = (byte) i;
            if (sha1_32(aryByte) == -1089031688) break;
        }
        for (int i = -39; i < -31; i++) {
            aryByte[113] = (byte) i;
            if (sha1_32(aryByte) == 591901006) break;
        }
        for (int i = 107; i < 119; i++) {
            aryByte[114] = (byte) i;
            if (sha1_32(aryByte) == 1590138000) break;
        }
        for (int i = -52; i < -44; i++) {
            aryByte[115] = (byte) i;
            if (sha1_32(aryByte) == -874861711) break;
        }
        // Index 116 is written directly with 31 (0x1F) and no search. Later loops rely on it,
        // because their constants were taken over an array that already holds this byte.
        aryByte[116] = (byte) 31;
        sha1_32(aryByte);
        // The search resumes at index 117 with twelve candidates, -1 to 10, over an array that now
        // includes the fixed byte at index 116.
        for (int i = -1; i < 11; i++) {
            aryByte[117] = (byte) i;
            if (sha1_32(aryByte) == -1710032071) break;
        }
        for (int i = 22; i < 44; i++) {
            aryByte[118] = (byte) i;
            if (sha1_32(aryByte) == -792642742) break;
        }
        for (int i = 43; i < 70; i++) {
            aryByte[119] = (byte) i;
            if (sha1_32(aryByte) == -590777477) break;
        }
        for (int i = 53; i < 74; i++) {
            aryByte[120] = (byte) i;
            if (sha1_32(aryByte) == 840072897) break;
        }
        for (int i = 85; i < 96; i++) {
            aryByte[121] = (byte) i;
            if (sha1_32(aryByte) == 2021022088) break;
        }
        for (int i = -72; i < -64; i++) {
            aryByte[122] = (byte) i;
            if (sha1_32(aryByte) == 442150881) break;
        }
        for (int i = 72; i < 97; i++) {
            aryByte[123] = (byte) i;
            if (sha1_32(aryByte) == 347697095) break;
        }
        // Nine candidates that wrap across zero: -3, -2 and -1, which are unsigned 253 to 255,
        // then 0 through 5.
        for (int i = -3; i < 6; i++) {
            aryByte[124] = (byte) i;
            if (sha1_32(aryByte) == -2126377519) break;
        }
        for (int i = 48; i < 68; i++) {
            aryByte[125] = (byte) i;
            if (sha1_32(aryByte) == -2038070630) break;
        }
        for (int i = 42; i < 55; i++) {
            aryByte[126] = (byte) i;
            if (sha1_32(aryByte) == 2106541614) break;
        }
        for (int i = 53; i < 64; i++) {
            aryByte[127] = (byte) i;
            if (sha1_32(aryByte) == 162876829) break;
        }
        for (int i = -102; i < -92; i++) {
            aryByte[128] = (byte) i;
            if (sha1_32(aryByte) == 1093305472) break;
        }
        for (int i = 38; i < 66; i++) {
            aryByte[129] = (byte) i;
            if (sha1_32(aryByte) == 1137279923) break;
        }
        for (int i = -98; i < -83; i++) {
            aryByte[130] = (byte) i;
            if (sha1_32(aryByte) == -551260894) break;
        }
        // Index 131 tries 10 through 19, ten values.
        for (int i = 10; i < 20; i++) {
            aryByte[131] = (byte) i;
            if (sha1_32(aryByte) == -1307786877) break;
        }
        for (int i = 49; i < 70; i++) {
            aryByte[132] = (byte) i;
            if (sha1_32(aryByte) == -74441201) break;
        }
        for (int i = 52; i < 65; i++) {
            aryByte[133] = (byte) i;
            if (sha1_32(aryByte) == 1754325421) break;
        }
        for (int i = 19; i < 31; i++) {
            aryByte[134] = (byte) i;
            if (sha1_32(aryByte) == 1799752264) break;
        }
        for (int i = 31; i < 49; i++) {
            aryByte[135] = (byte) i;
            if (sha1_32(aryByte) == -998113829) break;
        }
        for (int i = -69; i < -55; i++) {
            aryByte[136] = (byte) i;
            if (sha1_32(aryByte) == -1832801264) break;
        }
        for (int i = -100; i < -93; i++) {
            aryByte[137] = (byte) i;
            if (sha1_32(aryByte) == 1752271003) break;
        }
        for (int i = -74; i < -65; i++) {
            aryByte[138] = (byte) i;
            if (sha1_32(aryByte) == 1096461775) break;
        }
        // Ten candidates, -128 to -119, which are unsigned 128 to 137.
        for (int i = -128; i < -118; i++) {
            aryByte[139] = (byte) i;
            if (sha1_32(aryByte) == -534127819) break;
        }
        for (int i = 29; i < 49; i++) {
            aryByte[140] = (byte) i;
            if (sha1_32(aryByte) == 48488414) break;
        }
        for (int i = -50; i < -35; i++) {
            aryByte[141] = (byte) i;
            if (sha1_32(aryByte) == 1546096954) break;
        }
        for (int i = 35; i < 49; i++) {
            aryByte[142] = (byte) i;
            if (sha1_32(aryByte) == -563507950) break;
        }
        for (int i = -95; i < -84; i++) {
            aryByte[143] = (byte) i;
            if (sha1_32(aryByte) == 536512536) break;
        }
        for (int i = 16; i < 27; i++) {
            aryByte[144] = (byte) i;
            if (sha1_32(aryByte) == 1488284325) break;
        }
        for (int i = 24; i < 42; i++) {
            aryByte[145] = (byte) i;
            if (sha1_32(aryByte) == 160911426) break;
        }
        for (int i = -59; i < -39; i++) {
            aryByte[146] = (byte) i;
            if (sha1_32(aryByte) == 964152627) break;
        }
        for (int i = -74; i < -62; i++) {
            aryByte[147] = (byte) i;
            if (sha1_32(aryByte) == -2008301185) break;
        }
        for (int i = -49; i < -30; i++) {
            aryByte[148] = (byte) i;
            if (sha1_32(aryByte) == -1708030837) break;
        }
        for (int i = -121; i < -107; i++) {
            aryByte[149] = (byte) i;
            if (sha1_32(aryByte) == 1094538002) break;
        }
        for (int i = 16; i < 38; i++) {
            aryByte[150] = (byte) i;
            if (sha1_32(aryByte) == 1713942218) break;
        }
        for (int i = 21; i < 30; i++) {
            aryByte[151] = (byte) i;
            if (sha1_32(aryByte) == 218160423) break;
        }
        for (int i = 94; i < 108; i++) {
            aryByte[152] = (byte) i;
            if (sha1_32(aryByte) == -1949413210) break;
        }
        for (int i = -84; i < -62; i++) {
            aryByte[153] = (byte) i;
            if (sha1_32(aryByte) == -20242381) break;
        }
        for (int i = -125; i < -107; i++) {
            aryByte[154] = (byte) i;
            if (sha1_32(aryByte) == 296952100) break;
        }
        for (int i = -38; i < -17; i++) {
            aryByte[155] = (byte) i;
            if (sha1_32(aryByte) == 1146212681) break;
        }
        for (int i = -123; i < -114; i++) {
            aryByte[156] = (byte) i;
            if (sha1_32(aryByte) == 1413802529) break;
        }
        // Thirteen candidates from 115 up to 127, with a fallback of 127.
        for (int i = 115; i < 128; i++) {
            aryByte[157] = (byte) i;
            if (sha1_32(aryByte) == -1992650360) break;
        }
        for (int i = -56; i < -42; i++) {
            aryByte[158] = (byte) i;
            if (sha1_32(aryByte) == 588034480) break;
        }
        for (int i = 14; i < 35; i++) {
            aryByte[159] = (byte) i;
            if (sha1_32(aryByte) == 45109101) break;
        }
        for (int i = -29; i < -16; i++) {
            aryByte[160] = (byte) i;
            if (sha1_32(aryByte) == -1056184103) break;
        }
        for (int i = 58; i < 70; i++) {
            aryByte[161] = (byte) i;
            if (sha1_32(aryByte) == -1286014515) break;
        }
        for (int i = -65; i < -36; i++) {
            aryByte[162] = (byte) i;
            if (sha1_32(aryByte) == -2100519164) break;
        }
        for (int i = -80; i < -65; i++) {
            aryByte[163] = (byte) i;
            if (sha1_32(aryByte) == 80646118) break;
        }
        for (int i = -106; i < -89; i++) {
            aryByte[164] = (byte) i;
            if (sha1_32(aryByte) == 257256599) break;
        }
        // Four candidates, 24 to 27, so this position costs at most four hashes of the full array.
        for (int i = 24; i < 28; i++) {
            aryByte[165] = (byte) i;
            if (sha1_32(aryByte) == -1405379911) break;
        }
        for (int i = -99; i < -92; i++) {
            aryByte[166] = (byte) i;
            if (sha1_32(aryByte) == -235510500) break;
        }
        for (int i = 78; i < 100; i++) {
            aryByte[167] = (byte) i;
            if (sha1_32(aryByte) == -1108873791) break;
        }
        for (int i = 100; i < 116; i++) {
            aryByte[168] = (byte) i;
            if (sha1_32(aryByte) == 2115397982) break;
        }
        for (int i = 51; i < 69; i++) {
            aryByte[169] = (byte) i;
            if (sha1_32(aryByte) == -1814489936) break;
        }
        for (int i = -35; i < -21; i++) {
            aryByte[170] = (byte) i;
            if (sha1_32(aryByte) == -1568690360) break;
        }
        for (int i = 21; i < 29; i++) {
            aryByte[171] = (byte) i;
            if (sha1_32(aryByte) == 1541736411) break;
        }
        for (int i = 107; i < 116; i++) {
            aryByte[172] = (byte) i;
            if (sha1_32(aryByte) == -541708410) break;
        }
        for (int i = 18; i < 33; i++) {
            aryByte[173] = (byte) i;
            if (sha1_32(aryByte) == -974857924) break;
        }
        for (int i = 116; i < 128; i++) {
            aryByte[174] = (byte) i;
            if (sha1_32(aryByte) == -254451002) break;
        }
        for (int i = -84; i < -68; i++) {
            aryByte[175] = (byte) i;
            if (sha1_32(aryByte) == 1510729660) break;
        }
        for (int i = -95; i < -89; i++) {
            aryByte[176] = (byte) i;
            if (sha1_32(aryByte) == 484133097) break;
        }
        for (int i = 37; i < 46; i++) {
            aryByte[177] = (byte) i;
            if (sha1_32(aryByte) == 731228998) break;
        }
        // Eighteen candidates, -9 through 8, centred near zero. They include 0, the value index
        // 178 held before the loop.
        for (int i = -9; i < 9; i++) {
            aryByte[178] = (byte) i;
            if (sha1_32(aryByte) == 647869675) break;
        }
        for (int i = -86; i < -77; i++) {
            aryByte[179] = (byte) i;
            if (sha1_32(aryByte) == -1746076597) break;
        }
        for (int i = -52; i < -33; i++) {
            aryByte[180] = (byte) i;
            if (sha1_32(aryByte) == -69304624) break;
        }
        for (int i = 25; i < 44; i++) {
            aryByte[181] = (byte) i;
            if (sha1_32(aryByte) == 1492347359) break;
        }
        // Thirty candidates, -30 to -1, which are unsigned 226 to 255. A miss costs 30 full
        // hashes, about 600 SHA-1 blocks.
        for (int i = -30; i < 0; i++) {
            aryByte[182] = (byte) i;
            if (sha1_32(aryByte) == 863822444) break;
        }
        for (int i = 115; i < 128; i++) {
            aryByte[183] = (byte) i;
            if (sha1_32(aryByte) == -860184031) break;
        }
        for (int i = -119; i < -100; i++) {
            aryByte[184] = (byte) i;
            if (sha1_32(aryByte) == 650655576) break;
        }
        for (int i = 79; i < 100; i++) {
            aryByte[185] = (byte) i;
            if (sha1_32(aryByte) == 132395530) break;
        }
        for (int i = 64; i < 87; i++) {
            aryByte[186] = (byte) i;
            if (sha1_32(aryByte) == 131803816) break;
        }
        for (int i = 86; i < 99; i++) {
            aryByte[187] = (byte) i;
            if (sha1_32(aryByte) == 270625016) break;
        }
        for (int i = -14; i < -1; i++) {
            aryByte[188] = (byte) i;
            if (sha1_32(aryByte) == 1126068337) break;
        }
        for (int i = -74; i < -55; i++) {
            aryByte[189] = (byte) i;
            if (sha1_32(aryByte) == -456820073) break;
        }
        for (int i = -128; i < -104; i++) {
            aryByte[190] = (byte) i;
            if (sha1_32(aryByte) == 659241218) break;
        }
        // Twenty candidates from -9 to 10 for index 191.
        for (int i = -9; i < 11; i++) {
            aryByte[191] = (byte) i;
            if (sha1_32(aryByte) == -629146578) break;
        }
        for (int i = 15; i < 33; i++) {
            aryByte[192] = (byte) i;
            if (sha1_32(aryByte) == -223523581) break;
        }
        for (int i = 96; i < 119; i++) {
            aryByte[193] = (byte) i;
            if (sha1_32(aryByte) == -1078944988) break;
        }
        for (int i = -95; i < -77; i++) {
            aryByte[194] = (byte) i;
            if (sha1_32(aryByte) == -83542507) break;
        }
        for (int i = -10; i < 13; i++) {
            aryByte[195] = (byte) i;
            if (sha1_32(aryByte) == 642703437) break;
        }
        for (int i = -18; i < -11; i++) {
            aryByte[196] = (byte) i;
            if (sha1_32(aryByte) == 32958389) break;
        }
        for (int i = -13; i < -5; i++) {
            aryByte[197] = (byte) i;
            if (sha1_32(aryByte) == -1408304638) break;
        }
        for (int i = -128; i < -120; i++) {
            aryByte[198] = (byte) i;
            if (sha1_32(aryByte) == 634559200) break;
        }
        for (int i = -52; i < -33; i++) {
            aryByte[199] = (byte) i;
            if (sha1_32(aryByte) == 504141164) break;
        }
        for (int i = -6; i < 4; i++) {
            aryByte[200] = (byte) i;
            if (sha1_32(aryByte) == -2002749017) break;
        }
        // Only two candidates, -32 and -31, which are unsigned 224 and 225. If the first fails,
        // the second is written and left in place whether or not it matches.
        for (int i = -32; i < -30; i++) {
            aryByte[201] = (byte) i;
            if (sha1_32(aryByte) == -1615365464) break;
        }
        for (int i = 88; i < 109; i++) {
            aryByte[202] = (byte) i;
            if (sha1_32(aryByte) == -414586881) break;
        }
        // Five candidates, 110 to 114.
        for (int i = 110; i < 115; i++) {
            aryByte[203] = (byte) i;
            if (sha1_32(aryByte) == -597124232) break;
        }
        for (int i = -54; i < -32; i++) {
            aryByte[204] = (byte) i;
            if (sha1_32(aryByte) == -177756079) break;
        }
        for (int i = 34; i < 49; i++) {
            aryByte[205] = (byte) i;
            if (sha1_32(aryByte) == -620111594) break;
        }
        for (int i = -8; i < 8; i++) {
            aryByte[206] = (byte) i;
            if (sha1_32(aryByte) == -620111594) break;
        }
        for (int i = -6; i < 22; i++) {
            aryByte[207] = (byte) i;
            if (sha1_32(aryByte) == 1771354813) break;
        }
        for (int i = -82; i < -75; i++) {
            aryByte[208] = (byte) i;
            if (sha1_32(aryByte) == -1410356302) break;
        }
        for (int i = 63; i < 77; i++) {
            aryByte[209] = (byte) i;
            if (sha1_32(aryByte) == -2123254283) break;
        }
        for (int i = -118; i < -106; i++) {
            aryByte[210] = (byte) i;
            if (sha1_32(aryByte) == -752388369) break;
        }
        // Seven candidates at the top of the byte range, 121 to 127.
        for (int i = 121; i < 128; i++) {
            aryByte[211] = (byte) i;
            if (sha1_32(aryByte) == -1739458086) break;
        }
        for (int i = -128; i < -115; i++) {
            aryByte[212] = (byte) i;
            if (sha1_32(aryByte) == 795205208) break;
        }
        for (int i = 39; i < 55; i++) {
            aryByte[213] = (byte) i;
            if (sha1_32(aryByte) == -1984750371) break;
        }
        for (int i = 5; i < 15; i++) {
            aryByte[214] = (byte) i;
            if (sha1_32(aryByte) == 1755046802) break;
        }
        for (int i = 11; i < 21; i++) {
            aryByte[215] = (byte) i;
            if (sha1_32(aryByte) == -824115695) break;
        }
        for (int i = 47; i < 69; i++) {
            aryByte[216] = (byte) i;
            if (sha1_32(aryByte) == 1253552722) break;
        }
        for (int i = 79; i < 89; i++) {
            aryByte[217] = (byte) i;
            if (sha1_32(aryByte) == 1356092330) break;
        }
        for (int i = 84; i < 99; i++) {
            aryByte[218] = (byte) i;
            if (sha1_32(aryByte) == -1107032553) break;
        }
        for (int i = -12; i < 4; i++) {
            aryByte[219] = (byte) i;
            if (sha1_32(aryByte) == 1885409129) break;
        }
        for (int i = 47; i < 60; i++) {
            aryByte[220] = (byte) i;
            if (sha1_32(aryByte) == 1129350859) break;
        }
        for (int i = -125; i < -111; i++) {
            aryByte[221] = (byte) i;
            if (sha1_32(aryByte) == -751476955) break;
        }
        for (int i = -34; i < -23; i++) {
            aryByte[222] = (byte) i;
            if (sha1_32(aryByte) == -1847293778) break;
        }
        for (int i = -128; i < -111; i++) {
            aryByte[223] = (byte) i;
            if (sha1_32(aryByte) == 2140816831) break;
        }
        for (int i = -117; i < -99; i++) {
            aryByte[224] = (byte) i;
            if (sha1_32(aryByte) == -1491216580) break;
        }
        for (int i = 28; i < 45; i++) {
            aryByte[225] = (byte) i;
            if (sha1_32(aryByte) == 1624058759) break;
        }
        for (int i = 114; i < 128; i++) {
            aryByte[226] = (byte) i;
            if (sha1_32(aryByte) == -1338417618) break;
        }
        // Three candidates, -114 to -112, which are unsigned 142 to 144.
        for (int i = -114; i < -111; i++) {
            aryByte[227] = (byte) i;
            if (sha1_32(aryByte) == -1936523738) break;
        }
        for (int i = 89; i < 106; i++) {
            aryByte[228] = (byte) i;
            if (sha1_32(aryByte) == 694675246) break;
        }
        for (int i = 25; i < 42; i++) {
            aryByte[229] = (byte) i;
            if (sha1_32(aryByte) == 965245768) break;
        }
        for (int i = 50; i < 63; i++) {
            aryByte[230] = (byte) i;
            if (sha1_32(aryByte) == 622979738) break;
        }
        for (int i = 52; i < 67; i++) {
            aryByte[231] = (byte) i;
            if (sha1_32(aryByte) == 165137319) break;
        }
        for (int i = 107; i < 122; i++) {
            aryByte[232] = (byte) i;
            if (sha1_32(aryByte) == 269143162) break;
        }
        for (int i = -82; i < -55; i++) {
            aryByte[233] = (byte) i;
            if (sha1_32(aryByte) == 1409097911) break;
        }
        for (int i = 99; i < 113; i++) {
            aryByte[234] = (byte) i;
            if (sha1_32(aryByte) == -77250640) break;
        }
        for (int i = 111; i < 124; i++) {
            aryByte[235] = (byte) i;
            if (sha1_32(aryByte) == 896377633) break;
        }
        for (int i = 43; i < 54; i++) {
            aryByte[236] = (byte) i;
            if (sha1_32(aryByte) == -991134553) break;
        }
        for (int i = 86; i < 97; i++) {
            aryByte[237] = (byte) i;
            if (sha1_32(aryByte) == 1914656467) break;
        }
        for (int i = -3; i < 15; i++) {
            aryByte[238] = (byte) i;
            if (sha1_32(aryByte) == 1653081182) break;
        }
        for (int i = -32; i < -15; i++) {
            aryByte[239] = (byte) i;
            if (sha1_32(aryByte) == -1709786906) break;
        }
        for (int i = 8; i < 26; i++) {
            aryByte[240] = (byte) i;
            if (sha1_32(aryByte) == -1590239382) break;
        }
        for (int i = 22; i < 45; i++) {
            aryByte[241] = (byte) i;
            if (sha1_32(aryByte) == -723691481) break;
        }
        // Four candidates, -25 to -22, which are unsigned 231 to 234.
        for (int i = -25; i < -21; i++) {
            aryByte[242] = (byte) i;
            if (sha1_32(aryByte) == -716749052) break;
        }
        for (int i = -34; i < -19; i++) {
            aryByte[243] = (byte) i;
            if (sha1_32(aryByte) == 1875515686) break;
        }
        for (int i = -70; i < -52; i++) {
            aryByte[244] = (byte) i;
            if (sha1_32(aryByte) == 1410592743) break;
        }
        for (int i = -128; i < -104; i++) {
            aryByte[245] = (byte) i;
            if (sha1_32(aryByte) == -157155498) break;
        }
        for (int i = -122; i < -101; i++) {
            aryByte[246] = (byte) i;
            if (sha1_32(aryByte) == -1856404509) break;
        }
        for (int i = 37; i < 61; i++) {
            aryByte[247] = (byte) i;
            if (sha1_32(aryByte) == -999962175) break;
        }
        for (int i = -101; i < -72; i++) {
            aryByte[248] = (byte) i;
            if (sha1_32(aryByte) == 1728401712) break;
        }
        for (int i = 99; i < 120; i++) {
            aryByte[249] = (byte) i;
            if (sha1_32(aryByte) == 418641006) break;
        }
        for (int i = 1; i < 21; i++) {
            aryByte[250] = (byte) i;
            if (sha1_32(aryByte) == 656913932) break;
        }
        for (int i = 52; i < 67; i++) {
            aryByte[251] = (byte) i;
            if (sha1_32(aryByte) == 898079565) break;
        }
        for (int i = 31; i < 50; i++) {
            aryByte[252] = (byte) i;
            if (sha1_32(aryByte) == -1170911612) break;
        }
        for (int i = 12; i < 41; i++) {
            aryByte[253] = (byte) i;
            if (sha1_32(aryByte) == -860038437) break;
        }
        for (int i = -90; i < -70; i++) {
            aryByte[254] = (byte) i;
            if (sha1_32(aryByte) == -770697202) break;
        }
        for (int i = -36; i < -10; i++) {
            aryByte[255] = (byte) i;
            if (sha1_32(aryByte) == -1532185288) break;
        }
        // Eight candidates, -8 to -1, which are unsigned 248 to 255. The bound stops before 0, so
        // the fallback is -1.
        for (int i = -8; i < 0; i++) {
            aryByte[256] = (byte) i;
            if (sha1_32(aryByte) == -905663299) break;
        }
        for (int i = 13; i < 28; i++) {
            aryByte[257] = (byte) i;
            if (sha1_32(aryByte) == 771118032) break;
        }
        for (int i = 63; i < 78; i++) {
            aryByte[258] = (byte) i;
            if (sha1_32(aryByte) == 1084974910) break;
        }
        for (int i = 74; i < 101; i++) {
            aryByte[259] = (byte) i;
            if (sha1_32(aryByte) == 1617620086) break;
        }
        for (int i = 90; i < 99; i++) {
            aryByte[260] = (byte) i;
            if (sha1_32(aryByte) == 192124691) break;
        }
        for (int i = -67; i < -46; i++) {
            aryByte[261] = (byte) i;
            if (sha1_32(aryByte) == 926407440) break;
        }
        for (int i = -93; i < -77; i++) {
            aryByte[262] = (byte) i;
            if (sha1_32(aryByte) == -1353408634) break;
        }
        for (int i = 31; i < 60; i++) {
            aryByte[263] = (byte) i;
            if (sha1_32(aryByte) == -1064257974) break;
        }
        for (int i = -120; i < -105; i++) {
            aryByte[264] = (byte) i;
            if (sha1_32(aryByte) == -854997212) break;
        }
        for (int i = -97; i < -70; i++) {
            aryByte[265] = (byte) i;
            if (sha1_32(aryByte) == 668113536) break;
        }
        for (int i = -25; i < -13; i++) {
            aryByte[266] = (byte) i;
            if (sha1_32(aryByte) == -916271764) break;
        }
        // Five values, 65 to 69, for index 267.
        for (int i = 65; i < 70; i++) {
            aryByte[267] = (byte) i;
            if (sha1_32(aryByte) == -257496095) break;
        }
        for (int i = -31; i < -10; i++) {
            aryByte[268] = (byte) i;
            if (sha1_32(aryByte) == -887928702) break;
        }
        for (int i = 47; i < 58; i++) {
            aryByte[269] = (byte) i;
            if (sha1_32(aryByte) == 649309346) break;
        }
        for (int i = 6; i < 22; i++) {
            aryByte[270] = (byte) i;
            if (sha1_32(aryByte) == 1814644466) break;
        }
        for (int i = -108; i < -83; i++) {
            aryByte[271] = (byte) i;
            if (sha1_32(aryByte) == -2080215754) break;
        }
        for (int i = 21; i < 37; i++) {
            aryByte[272] = (byte) i;
            if (sha1_32(aryByte) == 2002338620) break;
        }
        for (int i = -26; i < -17; i++) {
            aryByte[273] = (byte) i;
            if (sha1_32(aryByte) == 123907642) break;
        }
        for (int i = 24; i < 45; i++) {
            aryByte[274] = (byte) i;
            if (sha1_32(aryByte) == -944103302) break;
        }
        for (int i = 91; i < 118; i++) {
            aryByte[275] = (byte) i;
            if (sha1_32(aryByte) == -541165540) break;
        }
        for (int i = 104; i < 118; i++) {
            aryByte[276] = (byte) i;
            if (sha1_32(aryByte) == 1976805567) break;
        }
        for (int i = -84; i < -70; i++) {
            aryByte[277] = (byte) i;
            if (sha1_32(aryByte) == 1157995233) break;
        }
        for (int i = 80; i < 96; i++) {
            aryByte[278] = (byte) i;
            if (sha1_32(aryByte) == -1134423927) break;
        }
        for (int i = -62; i < -48; i++) {
            aryByte[279] = (byte) i;
            if (sha1_32(aryByte) == -1472633070) break;
        }
        for (int i = -102; i < -87; i++) {
            aryByte[280] = (byte) i;
            if (sha1_32(aryByte) == -1140907878) break;
        }
        for (int i = 57; i < 70; i++) {
            aryByte[281] = (byte) i;
            if (sha1_32(aryByte) == 238430545) break;
        }
        for (int i = 70; i < 84; i++) {
            aryByte[282] = (byte) i;
            if (sha1_32(aryByte) == -272142338) break;
        }
        for (int i = 9; i < 18; i++) {
            aryByte[283] = (byte) i;
            if (sha1_32(aryByte) == -1834790811) break;
        }
        for (int i = -40; i < -28; i++) {
            aryByte[284] = (byte) i;
            if (sha1_32(aryByte) == -1675286985) break;
        }
        for (int i = 12; i < 29; i++) {
            aryByte[285] = (byte) i;
            if (sha1_32(aryByte) == -208127994) break;
        }
        for (int i = -20; i < -8; i++) {
            aryByte[286] = (byte) i;
            if (sha1_32(aryByte) == -677859429) break;
        }
        for (int i = 29; i < 53; i++) {
            aryByte[287] = (byte) i;
            if (sha1_32(aryByte) == 1375514328) break;
        }
        for (int i = 83; i < 94; i++) {
            aryByte[288] = (byte) i;
            if (sha1_32(aryByte) == -734764976) break;
        }
        for (int i = -32; i < -17; i++) {
            aryByte[289] = (byte) i;
            if (sha1_32(aryByte) == -1175968857) break;
        }
        // Eight candidates from the bottom, -128 to -121, which are unsigned 128 to 135.
        for (int i = -128; i < -120; i++) {
            aryByte[290] = (byte) i;
            if (sha1_32(aryByte) == 786893889) break;
        }
        for (int i = -105; i < -76; i++) {
            aryByte[291] = (byte) i;
            if (sha1_32(aryByte) == 1303684907) break;
        }
        for (int i = -28; i < -2; i++) {
            aryByte[292] = (byte) i;
            if (sha1_32(aryByte) == 2134774365) break;
        }
        for (int i = 14; i < 32; i++) {
            aryByte[293] = (byte) i;
            if (sha1_32(aryByte) == 1088250590) break;
        }
        for (int i = -31; i < -19; i++) {
            aryByte[294] = (byte) i;
            if (sha1_32(aryByte) == -23422234) break;
        }
        for (int i = 5; i < 25; i++) {
            aryByte[295] = (byte) i;
            if (sha1_32(aryByte) == -943671786) break;
        }
        for (int i = -110; i < -88; i++) {
            aryByte[296] = (byte) i;
            if (sha1_32(aryByte) == 2045391961) break;
        }
        for (int i = -41; i < -20; i++) {
            aryByte[297] = (byte) i;
            if (sha1_32(aryByte) == 790949739) break;
        }
        for (int i = 34; i < 55; i++) {
            aryByte[298] = (byte) i;
            if (sha1_32(aryByte) == 813530583) break;
        }
        for (int i = 81; i < 92; i++) {
            aryByte[299] = (byte) i;
            if (sha1_32(aryByte) == -2044301109) break;
        }
        for (int i = -61; i < -51; i++) {
            aryByte[300] = (byte) i;
            if (sha1_32(aryByte) == 1767882575) break;
        }
        for (int i = 97; i < 113; i++) {
            aryByte[301] = (byte) i;
            if (sha1_32(aryByte) == -490015734) break;
        }
        // Twelve candidates, -6 through 5, a range that contains the untouched value 0.
        for (int i = -6; i < 6; i++) {
            aryByte[302] = (byte) i;
            if (sha1_32(aryByte) == -21256109) break;
        }
        for (int i = -33; i < -23; i++) {
            aryByte[303] = (byte) i;
            if (sha1_32(aryByte) == 66007932) break;
        }
        for (int i = 56; i < 67; i++) {
            aryByte[304] = (byte) i;
            if (sha1_32(aryByte) == 1042099434) break;
        }
        for (int i = 1; i < 17; i++) {
            aryByte[305] = (byte) i;
            if (sha1_32(aryByte) == -555658083) break;
        }
        for (int i = 73; i < 91; i++) {
            aryByte[306] = (byte) i;
            if (sha1_32(aryByte) == 2134889048) break;
        }
        for (int i = -42; i < -16; i++) {
            aryByte[307] = (byte) i;
            if (sha1_32(aryByte) == -1305917479) break;
        }
        // Index 308 tries 118 through 127, ten values.
        for (int i = 118; i < 128; i++) {
            aryByte[308] = (byte) i;
            if (sha1_32(aryByte) == 986915519) break;
        }
        for (int i = -22; i < -7; i++) {
            aryByte[309] = (byte) i;
            if (sha1_32(aryByte) == -190590435) break;
        }
        for (int i = -125; i < -105; i++) {
            aryByte[310] = (byte) i;
            if (sha1_32(aryByte) == 771700633) break;
        }
        for (int i = 7; i < 22; i++) {
            aryByte[311] = (byte) i;
            if (sha1_32(aryByte) == 1667334626) break;
        }
        for (int i = -61; i < -33; i++) {
            aryByte[312] = (byte) i;
            if (sha1_32(aryByte) == -1708475866) break;
        }
        for (int i = 3; i < 30; i++) {
            aryByte[313] = (byte) i;
            if (sha1_32(aryByte) == -564161880) break;
        }
        for (int i = 98; i < 118; i++) {
            aryByte[314] = (byte) i;
            if (sha1_32(aryByte) == 1925497652) break;
        }
        for (int i = 79; i < 105; i++) {
            aryByte[315] = (byte) i;
            if (sha1_32(aryByte) == -1556407604) break;
        }
        for (int i = 84; i < 103; i++) {
            aryByte[316] = (byte) i;
            if (sha1_32(aryByte) == 2101368309) break;
        }
        for (int i = -112; i < -100; i++) {
            aryByte[317] = (byte) i;
            if (sha1_32(aryByte) == 1296768915) break;
        }
        for (int i = 57; i < 75; i++) {
            aryByte[318] = (byte) i;
            if (sha1_32(aryByte) == 2030681864) break;
        }
        for (int i = 36; i < 54; i++) {
            aryByte[319] = (byte) i;
            if (sha1_32(aryByte) == -744965773) break;
        }
        // Seventeen candidates, -94 to -78, which are unsigned 162 to 178. More than 300 earlier
        // bytes now feed into each check.
        for (int i = -94; i < -77; i++) {
            aryByte[320] = (byte) i;
            if (sha1_32(aryByte) == -2138878499) break;
        }
        for (int i = 81; i < 90; i++) {
            aryByte[321] = (byte) i;
            if (sha1_32(aryByte) == -1462103429) break;
        }
        for (int i = 21; i < 38; i++) {
            aryByte[322] = (byte) i;
            if (sha1_32(aryByte) == 1171509227) break;
        }
        for (int i = -37; i < -18; i++) {
            aryByte[323] = (byte) i;
            if (sha1_32(aryByte) == -2134905634) break;
        }
        for (int i = -123; i < -112; i++) {
            aryByte[324] = (byte) i;
            if (sha1_32(aryByte) == -223101148) break;
        }
        for (int i = 64; i < 79; i++) {
            aryByte[325] = (byte) i;
            if (sha1_32(aryByte) == -1535206323) break;
        }
        for (int i = 97; i < 113; i++) {
            aryByte[326] = (byte) i;
            if (sha1_32(aryByte) == 1452907485) break;
        }
        for (int i = 83; i < 110; i++) {
            aryByte[327] = (byte) i;
            if (sha1_32(aryByte) == 739933304) break;
        }
        for (int i = -84; i < -66; i++) {
            aryByte[328] = (byte) i;
            if (sha1_32(aryByte) == -1903920539) break;
        }
        for (int i = -26; i < -16; i++) {
            aryByte[329] = (byte) i;
            if (sha1_32(aryByte) == 489185555) break;
        }
        for (int i = -98; i < -71; i++) {
            aryByte[330] = (byte) i;
            if (sha1_32(aryByte) == -1822112656) break;
        }
        for (int i = 115; i < 125; i++) {
            aryByte[331] = (byte) i;
            if (sha1_32(aryByte) == -1819185529) break;
        }
        for (int i = 47; i < 55; i++) {
            aryByte[332] = (byte) i;
            if (sha1_32(aryByte) == -771906947) break;
        }
        for (int i = -51; i < -20; i++) {
            aryByte[333] = (byte) i;
            if (sha1_32(aryByte) == 753471525) break;
        }
        for (int i = -53; i < -36; i++) {
            aryByte[334] = (byte) i;
            if (sha1_32(aryByte) == 970958928) break;
        }
        for (int i = -19; i < -1; i++) {
            aryByte[335] = (byte) i;
            if (sha1_32(aryByte) == -472663035) break;
        }
        for (int i = 69; i < 92; i++) {
            aryByte[336] = (byte) i;
            if (sha1_32(aryByte) == -932641915) break;
        }
        // Four candidates, 119 to 122.
        for (int i = 119; i < 123; i++) {
            aryByte[337] = (byte) i;
            if (sha1_32(aryByte) == -93660426) break;
        }
        for (int i = -101; i < -76; i++) {
            aryByte[338] = (byte) i;
            if (sha1_32(aryByte) == -34631603) break;
        }
        for (int i = 48; i < 75; i++) {
            aryByte[339] = (byte) i;
            if (sha1_32(aryByte) == -562873697) break;
        }
        for (int i = -22; i < 3; i++) {
            aryByte[340] = (byte) i;
            if (sha1_32(aryByte) == 1639996324) break;
        }
        for (int i = -89; i < -75; i++) {
            aryByte[341] = (byte) i;
            if (sha1_32(aryByte) == -1157498754) break;
        }
        for (int i = -118; i < -108; i++) {
            aryByte[342] = (byte) i;
            if (sha1_32(aryByte) == 1343565951) break;
        }
        for (int i = -36; i < -26; i++) {
            aryByte[343] = (byte) i;
            if (sha1_32(aryByte) == 470756844) break;
        }
        // Two candidates, -128 and -127, which are unsigned 128 and 129. The smallest possible
        // search: one hash on a first-candidate match, two otherwise.
        for (int i = -128; i < -126; i++) {
            aryByte[344] = (byte) i;
            if (sha1_32(aryByte) == -1448972299) break;
        }
        for (int i = -52; i < -43; i++) {
            aryByte[345] = (byte) i;
            if (sha1_32(aryByte) == -2121276377) break;
        }
        for (int i = -128; i < -121; i++) {
            aryByte[346] = (byte) i;
            if (sha1_32(aryByte) == -2100766213) break;
        }
        for (int i = 66; i < 89; i++) {
            aryByte[347] = (byte) i;
            if (sha1_32(aryByte) == -259163160) break;
        }
        for (int i = 94; i < 100; i++) {
            aryByte[348] = (byte) i;
            if (sha1_32(aryByte) == 545036059) break;
        }
        // Sixteen candidates, -17 to -2, which are unsigned 239 to 254. The upper bound of -1 is
        // exclusive, so both 255 and 0 are outside this search.
        for (int i = -17; i < -1; i++) {
            aryByte[349] = (byte) i;
            if (sha1_32(aryByte) == 2059911233) break;
        }
        for (int i = -92; i < -72; i++) {
            aryByte[350] = (byte) i;
            if (sha1_32(aryByte) == -2101810729) break;
        }
        for (int i = -43; i < -19; i++) {
            aryByte[351] = (byte) i;
            if (sha1_32(aryByte) == -1374231285) break;
        }
        // Four values, 13 to 16, with a fallback of 16.
        for (int i = 13; i < 17; i++) {
            aryByte[352] = (byte) i;
            if (sha1_32(aryByte) == 1334146491) break;
        }
        for (int i = -97; i < -78; i++) {
            aryByte[353] = (byte) i;
            if (sha1_32(aryByte) == -630022548) break;
        }
        for (int i = -2; i < 15; i++) {
            aryByte[354] = (byte) i;
            if (sha1_32(aryByte) == 1291406245) break;
        }
        for (int i = 97; i < 110; i++) {
            aryByte[355] = (byte) i;
            if (sha1_32(aryByte) == 1265329690) break;
        }
        for (int i = -126; i < -111; i++) {
            aryByte[356] = (byte) i;
            if (sha1_32(aryByte) == 2021416394) break;
        }
        for (int i = -63; i < -48; i++) {
            aryByte[357] = (byte) i;
            if (sha1_32(aryByte) == -580679485) break;
        }
        for (int i = 5; i < 27; i++) {
            aryByte[358] = (byte) i;
            if (sha1_32(aryByte) == -1376634995) break;
        }
        for (int i = -36; i < -20; i++) {
            aryByte[359] = (byte) i;
            if (sha1_32(aryByte) == 436699671) break;
        }
        for (int i = -128; i < -113; i++) {
            aryByte[360] = (byte) i;
            if (sha1_32(aryByte) == 63711708) break;
        }
        for (int i = 18; i < 24; i++) {
            aryByte[361] = (byte) i;
            if (sha1_32(aryByte) == -672238562) break;
        }
        for (int i = -17; i < 1; i++) {
            aryByte[362] = (byte) i;
            if (sha1_32(aryByte) == 1137295261) break;
        }
        for (int i = 17; i < 42; i++) {
            aryByte[363] = (byte) i;
            if (sha1_32(aryByte) == -1162961685) break;
        }
        for (int i = -47; i < -23; i++) {
            aryByte[364] = (byte) i;
            if (sha1_32(aryByte) == 232238146) break;
        }
        for (int i = -91; i < -67; i++) {
            aryByte[365] = (byte) i;
            if (sha1_32(aryByte) == -3622616) break;
        }
        for (int i = -62; i < -53; i++) {
            aryByte[366] = (byte) i;
            if (sha1_32(aryByte) == 1051689842) break;
        }
        for (int i = 105; i < 128; i++) {
            aryByte[367] = (byte) i;
            if (sha1_32(aryByte) == 1888260728) break;
        }
        for (int i = 22; i < 33; i++) {
            aryByte[368] = (byte) i;
            if (sha1_32(aryByte) == 1731727862) break;
        }
        for (int i = -86; i < -78; i++) {
            aryByte[369] = (byte) i;
            if (sha1_32(aryByte) == 1468756393) break;
        }
        for (int i = -112; i < -98; i++) {
            aryByte[370] = (byte) i;
            if (sha1_32(aryByte) == 1256342219) break;
        }
        for (int i = 94; i < 111; i++) {
            aryByte[371] = (byte) i;
            if (sha1_32(aryByte) == 1848562248) break;
        }
        for (int i = -7; i < 10; i++) {
            aryByte[372] = (byte) i;
            if (sha1_32(aryByte) == -829193844) break;
        }
        for (int i = -120; i < -106; i++) {
            aryByte[373] = (byte) i;
            if (sha1_32(aryByte) == 756490351) break;
        }
        for (int i = -93; i < -75; i++) {
            aryByte[374] = (byte) i;
            if (sha1_32(aryByte) == 775307890) break;
        }
        for (int i = 16; i < 31; i++) {
            aryByte[375] = (byte) i;
            if (sha1_32(aryByte) == 1958480240) break;
        }
        for (int i = 53; i < 74; i++) {
            aryByte[376] = (byte) i;
            if (sha1_32(aryByte) == -2037688426) break;
        }
        for (int i = -95; i < -84; i++) {
            aryByte[377] = (byte) i;
            if (sha1_32(aryByte) == -685807569) break;
        }
        // Sixteen candidates, -122 to -107, which are unsigned 134 to 149.
        for (int i = -122; i < -106; i++) {
            aryByte[378] = (byte) i;
            if (sha1_32(aryByte) == -3240470) break;
        }
        for (int i = -30; i < -17; i++) {
            aryByte[379] = (byte) i;
            if (sha1_32(aryByte) == 409727707) break;
        }
        for (int i = 58; i < 67; i++) {
            aryByte[380] = (byte) i;
            if (sha1_32(aryByte) == -220836477) break;
        }
        for (int i = -26; i < -4; i++) {
            aryByte[381] = (byte) i;
            if (sha1_32(aryByte) == 302575333) break;
        }
        for (int i = -103; i < -78; i++) {
            aryByte[382] = (byte) i;
            if (sha1_32(aryByte) == 1935224421) break;
        }
        for (int i = -68; i < -54; i++) {
            aryByte[383] = (byte) i;
            if (sha1_32(aryByte) == 657236302) break;
        }
        for (int i = -70; i < -50; i++) {
            aryByte[384] = (byte) i;
            if (sha1_32(aryByte) == -1642222296) break;
        }
        for (int i = -114; i < -95; i++) {
            aryByte[385] = (byte) i;
            if (sha1_32(aryByte) == -1616052974) break;
        }
        for (int i = 121; i < 128; i++) {
            aryByte[386] = (byte) i;
            if (sha1_32(aryByte) == 1687933002) break;
        }
        for (int i = 60; i < 88; i++) {
            aryByte[387] = (byte) i;
            if (sha1_32(aryByte) == -1312755921) break;
        }
        for (int i = -94; i < -79; i++) {
            aryByte[388] = (byte) i;
            if (sha1_32(aryByte) == 1436340502) break;
        }
        for (int i = -41; i < -23; i++) {
            aryByte[389] = (byte) i;
            if (sha1_32(aryByte) == 1141922061) break;
        }
        for (int i = -81; i < -65; i++) {
            aryByte[390] = (byte) i;
            if (sha1_32(aryByte) == -662855493) break;
        }
        for (int i = -102; i < -83; i++) {
            aryByte[391] = (byte) i;
            if (sha1_32(aryByte) == -1897249991) break;
        }
        // Three candidates, 72, 73 and 74.
        for (int i = 72; i < 75; i++) {
            aryByte[392] = (byte) i;
            if (sha1_32(aryByte) == -1264699467) break;
        }
        for (int i = 105; i < 119; i++) {
            aryByte[393] = (byte) i;
            if (sha1_32(aryByte) == 202076729) break;
        }
        for (int i = 101; i < 128; i++) {
            aryByte[394] = (byte) i;
            if (sha1_32(aryByte) == 1500170445) break;
        }
        for (int i = 116; i < 125; i++) {
            aryByte[395] = (byte) i;
            if (sha1_32(aryByte) == 1183586744) break;
        }
        for (int i = -11; i < 3; i++) {
            aryByte[396] = (byte) i;
            if (sha1_32(aryByte) == -1963740244) break;
        }
        // Three negative candidates, -30 to -28, which are unsigned 226 to 228.
        for (int i = -30; i < -27; i++) {
            aryByte[397] = (byte) i;
            if (sha1_32(aryByte) == 1836190057) break;
        }
        for (int i = -77; i < -50; i++) {
            aryByte[398] = (byte) i;
            if (sha1_32(aryByte) == 1232528956) break;
        }
        for (int i = -14; i < 0; i++) {
            aryByte[399] = (byte) i;
            if (sha1_32(aryByte) == 255575683) break;
        }
        for (int i = 61; i < 72; i++) {
            aryByte[400] = (byte) i;
            if (sha1_32(aryByte) == -742483892) break;
        }
        for (int i = -57; i < -39; i++) {
            aryByte[401] = (byte) i;
            if (sha1_32(aryByte) == -431729920) break;
        }
        for (int i = -60; i < -41; i++) {
            aryByte[402] = (byte) i;
            if (sha1_32(aryByte) == -237170303) break;
        }
        for (int i = -126; i < -108; i++) {
            aryByte[403] = (byte) i;
            if (sha1_32(aryByte) == 1727245570) break;
        }
        for (int i = 52; i < 76; i++) {
            aryByte[404] = (byte) i;
            if (sha1_32(aryByte) == -202134819) break;
        }
        // Six candidates, -19 to -14, which are unsigned 237 to 242.
        for (int i = -19; i < -13; i++) {
            aryByte[405] = (byte) i;
            if (sha1_32(aryByte) == -2039295302) break;
        }
        for (int i = -109; i < -83; i++) {
            aryByte[406] = (byte) i;
            if (sha1_32(aryByte) == -2005390842) break;
        }
        for (int i = -47; i < -19; i++) {
            aryByte[407] = (byte) i;
            if (sha1_32(aryByte) == -661020417) break;
        }
        for (int i = -122; i < -108; i++) {
            aryByte[408] = (byte) i;
            if (sha1_32(aryByte) == -1725660155) break;
        }
        for (int i = -61; i < -46; i++) {
            aryByte[409] = (byte) i;
            if (sha1_32(aryByte) == 564503428) break;
        }
        for (int i = -43; i < -34; i++) {
            aryByte[410] = (byte) i;
            if (sha1_32(aryByte) == 37190994) break;
        }
        for (int i = -102; i < -86; i++) {
            aryByte[411] = (byte) i;
            if (sha1_32(aryByte) == 1522244600) break;
        }
        for (int i = -9; i < 5; i++) {
            aryByte[412] = (byte) i;
            if (sha1_32(aryByte) == -90167426) break;
        }
        for (int i = 54; i < 75; i++) {
            aryByte[413] = (byte) i;
            if (sha1_32(aryByte) == -292204297) break;
        }
        for (int i = -76; i < -62; i++) {
            aryByte[414] = (byte) i;
            if (sha1_32(aryByte) == -1004546437) break;
        }
        for (int i = 115; i < 128; i++) {
            aryByte[415] = (byte) i;
            if (sha1_32(aryByte) == -571055179) break;
        }
        for (int i = -128; i < -119; i++) {
            aryByte[416] = (byte) i;
            if (sha1_32(aryByte) == 1813193508) break;
        }
        // Nine values for index 417, 77 through 85.
        for (int i = 77; i < 86; i++) {
            aryByte[417] = (byte) i;
            if (sha1_32(aryByte) == -1187926283) break;
        }
        for (int i = 30; i < 51; i++) {
            aryByte[418] = (byte) i;
            if (sha1_32(aryByte) == -187858834) break;
        }
        for (int i = 35; i < 47; i++) {
            aryByte[419] = (byte) i;
            if (sha1_32(aryByte) == 153064030) break;
        }
        for (int i = -128; i < -115; i++) {
            aryByte[420] = (byte) i;
            if (sha1_32(aryByte) == -109363490) break;
        }
        for (int i = -63; i < -38; i++) {
            aryByte[421] = (byte) i;
            if (sha1_32(aryByte) == 1754188746) break;
        }
        for (int i = -17; i < 1; i++) {
            aryByte[422] = (byte) i;
            if (sha1_32(aryByte) == 254374993) break;
        }
        for (int i = -41; i < -30; i++) {
            aryByte[423] = (byte) i;
            if (sha1_32(aryByte) == -1839309444) break;
        }
        for (int i = 101; i < 112; i++) {
            aryByte[424] = (byte) i;
            if (sha1_32(aryByte) == -2051109645) break;
        }
        for (int i = 76; i < 103; i++) {
            aryByte[425] = (byte) i;
            if (sha1_32(aryByte) == 999093370) break;
        }
        for (int i = -109; i < -84; i++) {
            aryByte[426] = (byte) i;
            if (sha1_32(aryByte) == 905250177) break;
        }
        for (int i = 32; i < 58; i++) {
            aryByte[427] = (byte) i;
            if (sha1_32(aryByte) == -1046408922) break;
        }
        for (int i = -112; i < -96; i++) {
            aryByte[428] = (byte) i;
            if (sha1_32(aryByte) == -1999708240) break;
        }
        for (int i = 86; i < 104; i++) {
            aryByte[429] = (byte) i;
            if (sha1_32(aryByte) == 1738291742) break;
        }
        for (int i = -96; i < -76; i++) {
            aryByte[430] = (byte) i;
            if (sha1_32(aryByte) == 1726398812) break;
        }
        for (int i = -24; i < -9; i++) {
            aryByte[431] = (byte) i;
            if (sha1_32(aryByte) == 1858262609) break;
        }
        for (int i = -103; i < -93; i++) {
            aryByte[432] = (byte) i;
            if (sha1_32(aryByte) == 410632629) break;
        }
        for (int i = 64; i < 87; i++) {
            aryByte[433] = (byte) i;
            if (sha1_32(aryByte) == 1930270650) break;
        }
        for (int i = -34; i < -4; i++) {
            aryByte[434] = (byte) i;
            if (sha1_32(aryByte) == 178271151) break;
        }
        for (int i = 75; i < 90; i++) {
            aryByte[435] = (byte) i;
            if (sha1_32(aryByte) == -853627392) break;
        }
        // Fourteen candidates, -112 to -99, which are unsigned 144 to 157.
        for (int i = -112; i < -98; i++) {
            aryByte[436] = (byte) i;
            if (sha1_32(aryByte) == 1827028749) break;
        }
        for (int i = -107; i < -92; i++) {
            aryByte[437] = (byte) i;
            if (sha1_32(aryByte) == -690442346) break;
        }
        for (int i = 15; i < 36; i++) {
            aryByte[438] = (byte) i;
            if (sha1_32(aryByte) == 427118278) break;
        }
        for (int i = 48; i < 68; i++) {
            aryByte[439] = (byte) i;
            if (sha1_32(aryByte) == 579333305) break;
        }
        for (int i = 12; i < 30; i++) {
            aryByte[440] = (byte) i;
            if (sha1_32(aryByte) == -2135994109) break;
        }
        for (int i = -71; i < -50; i++) {
            aryByte[441] = (byte) i;
            if (sha1_32(aryByte) == -1768934737) break;
        }
        for (int i = 48; i < 59; i++) {
            aryByte[442] = (byte) i;
            if (sha1_32(aryByte) == 326772103) break;
        }
        for (int i = -34; i < -24; i++) {
            aryByte[443] = (byte) i;
            if (sha1_32(aryByte) == -331622775) break;
        }
        for (int i = -45; i < -37; i++) {
            aryByte[444] = (byte) i;
            if (sha1_32(aryByte) == 2077960970) break;
        }
        for (int i = 94; i < 113; i++) {
            aryByte[445] = (byte) i;
            if (sha1_32(aryByte) == 1263036064) break;
        }
        for (int i = -55; i < -29; i++) {
            aryByte[446] = (byte) i;
            if (sha1_32(aryByte) == -1772518508) break;
        }
        for (int i = -55; i < -34; i++) {
            aryByte[447] = (byte) i;
            if (sha1_32(aryByte) == -1696119718) break;
        }
        for (int i = 77; i < 89; i++) {
            aryByte[448] = (byte) i;
            if (sha1_32(aryByte) == -222832325) break;
        }
        for (int i = -39; i < -18; i++) {
            aryByte[449] = (byte) i;
            if (sha1_32(aryByte) == 679443634) break;
        }
        for (int i = -46; i < -31; i++) {
            aryByte[450] = (byte) i;
            if (sha1_32(aryByte) == -924447730) break;
        }
        for (int i = -41; i < -30; i++) {
            aryByte[451] = (byte) i;
            if (sha1_32(aryByte) == -2003640932) break;
        }
        for (int i = -30; i < -22; i++) {
            aryByte[452] = (byte) i;
            if (sha1_32(aryByte) == 221018379) break;
        }
        // Two candidates, 67 and 68. Any match has to be one of these two.
        for (int i = 67; i < 69; i++) {
            aryByte[453] = (byte) i;
            if (sha1_32(aryByte) == -1270714782) break;
        }
        for (int i = -85; i < -69; i++) {
            aryByte[454] = (byte) i;
            if (sha1_32(aryByte) == 1650023132) break;
        }
        for (int i = -59; i < -28; i++) {
            aryByte[455] = (byte) i;
            if (sha1_32(aryByte) == -1131761089) break;
        }
        for (int i = 61; i < 90; i++) {
            aryByte[456] = (byte) i;
            if (sha1_32(aryByte) == -497691592) break;
        }
        for (int i = -101; i < -94; i++) {
            aryByte[457] = (byte) i;
            if (sha1_32(aryByte) == -2121124946) break;
        }
        // Four candidates, 17 through 20.
        for (int i = 17; i < 21; i++) {
            aryByte[458] = (byte) i;
            if (sha1_32(aryByte) == 49955535) break;
        }
        for (int i = -45; i < -20; i++) {
            aryByte[459] = (byte) i;
            if (sha1_32(aryByte) == -1786603537) break;
        }
        for (int i = 17; i < 34; i++) {
            aryByte[460] = (byte) i;
            if (sha1_32(aryByte) == -294432124) break;
        }
        for (int i = -88; i < -82; i++) {
            aryByte[461] = (byte) i;
            if (sha1_32(aryByte) == -460609758) break;
        }
        for (int i = 48; i < 61; i++) {
            aryByte[462] = (byte) i;
            if (sha1_32(aryByte) == 1147616687) break;
        }
        for (int i = -111; i < -96; i++) {
            aryByte[463] = (byte) i;
            if (sha1_32(aryByte) == -1365726326) break;
        }
        for (int i = -105; i < -84; i++) {
            aryByte[464] = (byte) i;
            if (sha1_32(aryByte) == 2027973071) break;
        }
        for (int i = -51; i < -37; i++) {
            aryByte[465] = (byte) i;
            if (sha1_32(aryByte) == -1030532561) break;
        }
        for (int i = -58; i < -49; i++) {
            aryByte[466] = (byte) i;
            if (sha1_32(aryByte) == 568619911) break;
        }
        for (int i = -114; i < -95; i++) {
            aryByte[467] = (byte) i;
            if (sha1_32(aryByte) == -614404531) break;
        }
        for (int i = 82; i < 93; i++) {
            aryByte[468] = (byte) i;
            if (sha1_32(aryByte) == 1813663577) break;
        }
        for (int i = -12; i < 5; i++) {
            aryByte[469] = (byte) i;
            if (sha1_32(aryByte) == 305351121) break;
        }
        for (int i = 69; i < 87; i++) {
            aryByte[470] = (byte) i;
            if (sha1_32(aryByte) == 1661643837) break;
        }
        for (int i = 114; i < 128; i++) {
            aryByte[471] = (byte) i;
            if (sha1_32(aryByte) == -669264251) break;
        }
        for (int i = -24; i < -12; i++) {
            aryByte[472] = (byte) i;
            if (sha1_32(aryByte) == -1365611292) break;
        }
        for (int i = -60; i < -47; i++) {
            aryByte[473] = (byte) i;
            if (sha1_32(aryByte) == 1885712944) break;
        }
        for (int i = 64; i < 74; i++) {
            aryByte[474] = (byte) i;
            if (sha1_32(aryByte) == 924756998) break;
        }
        for (int i = -47; i < -40; i++) {
            aryByte[475] = (byte) i;
            if (sha1_32(aryByte) == -1105238997) break;
        }
        for (int i = -31; i < -17; i++) {
            aryByte[476] = (byte) i;
            if (sha1_32(aryByte) == -2084637933) break;
        }
        for (int i = -98; i < -71; i++) {
            aryByte[477] = (byte) i;
            if (sha1_32(aryByte) == -323073735) break;
        }
        for (int i = -45; i < -39; i++) {
            aryByte[478] = (byte) i;
            if (sha1_32(aryByte) == -54522496) break;
        }
        for (int i = 43; i < 68; i++) {
            aryByte[479] = (byte) i;
            if (sha1_32(aryByte) == 1897771792) break;
        }
        for (int i = 89; i < 105; i++) {
            aryByte[480] = (byte) i;
            if (sha1_32(aryByte) == -1696547049) break;
        }
        for (int i = -101; i < -84; i++) {
            aryByte[481] = (byte) i;
            if (sha1_32(aryByte) == -942937345) break;
        }
        for (int i = -3; i < 7; i++) {
            aryByte[482] = (byte) i;
            if (sha1_32(aryByte) == 16187310) break;
        }
        for (int i = -91; i < -79; i++) {
            aryByte[483] = (byte) i;
            if (sha1_32(aryByte) == -1911358289) break;
        }
        for (int i = 108; i < 128; i++) {
            aryByte[484] = (byte) i;
            if (sha1_32(aryByte) == -1621680546) break;
        }
        for (int i = 12; i < 36; i++) {
            aryByte[485] = (byte) i;
            if (sha1_32(aryByte) == -552367976) break;
        }
        for (int i = 88; i < 113; i++) {
            aryByte[486] = (byte) i;
            if (sha1_32(aryByte) == 698354919) break;
        }
        for (int i = 99; i < 114; i++) {
            aryByte[487] = (byte) i;
            if (sha1_32(aryByte) == -1561988215) break;
        }
        // Fourteen candidates from -128 to -115, which are unsigned 128 to 141.
        for (int i = -128; i < -114; i++) {
            aryByte[488] = (byte) i;
            if (sha1_32(aryByte) == 28095197) break;
        }
        for (int i = 26; i < 41; i++) {
            aryByte[489] = (byte) i;
            if (sha1_32(aryByte) == 1754400535) break;
        }
        for (int i = 109; i < 126; i++) {
            aryByte[490] = (byte) i;
            if (sha1_32(aryByte) == 2079840487) break;
        }
        for (int i = 92; i < 112; i++) {
            aryByte[491] = (byte) i;
            if (sha1_32(aryByte) == 565946843) break;
        }
        for (int i = 108; i < 128; i++) {
            aryByte[492] = (byte) i;
            if (sha1_32(aryByte) == 1249130998) break;
        }
        for (int i = -128; i < -116; i++) {
            aryByte[493] = (byte) i;
            if (sha1_32(aryByte) == 1577013594) break;
        }
        for (int i = -126; i < -110; i++) {
            aryByte[494] = (byte) i;
            if (sha1_32(aryByte) == 26046308) break;
        }
        for (int i = 101; i < 122; i++) {
            aryByte[495] = (byte) i;
            if (sha1_32(aryByte) == -1686720643) break;
        }
        for (int i = 115; i < 128; i++) {
            aryByte[496] = (byte) i;
            if (sha1_32(aryByte) == -2015600389) break;
        }
        // Twenty-three candidates, 0 to 22. The first write is 0, the value already present, so
        // the first check hashes the same array state the previous loop left behind.
        for (int i = 0; i < 23; i++) {
            aryByte[497] = (byte) i;
            if (sha1_32(aryByte) == 2144395961) break;
        }
        // Three candidates at the top, 125 to 127.
        for (int i = 125; i < 128; i++) {
            aryByte[498] = (byte) i;
            if (sha1_32(aryByte) == 577154256) break;
        }
        for (int i = 53; i < 67; i++) {
            aryByte[499] = (byte) i;
            if (sha1_32(aryByte) == 896592987) break;
        }
        for (int i = -47; i < -40; i++) {
            aryByte[500] = (byte) i;
            if (sha1_32(aryByte) == -42271904) break;
        }
        for (int i = -3; i < 22; i++) {
            aryByte[501] = (byte) i;
            if (sha1_32(aryByte) == -59229826) break;
        }
        for (int i = -68; i < -47; i++) {
            aryByte[502] = (byte) i;
            if (sha1_32(aryByte) == -881134766) break;
        }
        for (int i = -62; i < -35; i++) {
            aryByte[503] = (byte) i;
            if (sha1_32(aryByte) == -1613698324) break;
        }
        for (int i = -44; i < -28; i++) {
            aryByte[504] = (byte) i;
            if (sha1_32(aryByte) == 2007933217) break;
        }
        for (int i = 97; i < 112; i++) {
            aryByte[505] = (byte) i;
            if (sha1_32(aryByte) == -1385327932) break;
        }
        for (int i = -52; i < -41; i++) {
            aryByte[506] = (byte) i;
            if (sha1_32(aryByte) == -1895492915) break;
        }
        for (int i = -35; i < -22; i++) {
            aryByte[507] = (byte) i;
            if (sha1_32(aryByte) == 283314867) break;
        }
        for (int i = -78; i < -60; i++) {
            aryByte[508] = (byte) i;
            if (sha1_32(aryByte) == 1913637014) break;
        }
        for (int i = -81; i < -58; i++) {
            aryByte[509] = (byte) i;
            if (sha1_32(aryByte) == -470155885) break;
        }
        for (int i = -125; i < -99; i++) {
            aryByte[510] = (byte) i;
            if (sha1_32(aryByte) == -646602227) break;
        }
        for (int i = 121; i < 128; i++) {
            aryByte[511] = (byte) i;
            if (sha1_32(aryByte) == -235340827) break;
        }
        // Three candidates, 29 to 31, for index 512.
        for (int i = 29; i < 32; i++) {
            aryByte[512] = (byte) i;
            if (sha1_32(aryByte) == -1473376553) break;
        }
        for (int i = 52; i < 72; i++) {
            aryByte[513] = (byte) i;
            if (sha1_32(aryByte) == -1513419747) break;
        }
        for (int i = 113; i < 128; i++) {
            aryByte[514] = (byte) i;
            if (sha1_32(aryByte) == 718221554) break;
        }
        for (int i = -107; i < -87; i++) {
            aryByte[515] = (byte) i;
            if (sha1_32(aryByte) == 2053790587) break;
        }
        for (int i = -107; i < -93; i++) {
            aryByte[516] = (byte) i;
            if (sha1_32(aryByte) == 1100675134) break;
        }
        for (int i = 2; i < 15; i++) {
            aryByte[517] = (byte) i;
            if (sha1_32(aryByte) == -384390198) break;
        }
        for (int i = -19; i < -4; i++) {
            aryByte[518] = (byte) i;
            if (sha1_32(aryByte) == 80303765) break;
        }
        for (int i = -29; i < -15; i++) {
            aryByte[519] = (byte) i;
            if (sha1_32(aryByte) == -157712905) break;
        }
        for (int i = 104; i < 126; i++) {
            aryByte[520] = (byte) i;
            if (sha1_32(aryByte) == -1620817226) break;
        }
        for (int i = -31; i < -9; i++) {
            aryByte[521] = (byte) i;
            if (sha1_32(aryByte) == 430294483) break;
        }
        for (int i = 15; i < 25; i++) {
            aryByte[522] = (byte) i;
            if (sha1_32(aryByte) == 659881717) break;
        }
        for (int i = 81; i < 98; i++) {
            aryByte[523] = (byte) i;
            if (sha1_32(aryByte) == 1215676850) break;
        }
        for (int i = -128; i < -106; i++) {
            aryByte[524] = (byte) i;
            if (sha1_32(aryByte) == 88882493) break;
        }
        for (int i = -125; i < -117; i++) {
            aryByte[525] = (byte) i;
            if (sha1_32(aryByte) == -1011099076) break;
        }
        for (int i = -121; i < -106; i++) {
            aryByte[526] = (byte) i;
            if (sha1_32(aryByte) == 1830353840) break;
        }
        for (int i = -9; i < 17; i++) {
            aryByte[527] = (byte) i;
            if (sha1_32(aryByte) == 544695067) break;
        }
        for (int i = -80; i < -66; i++) {
            aryByte[528] = (byte) i;
            if (sha1_32(aryByte) == -1575416400) break;
        }
        for (int i = -116; i < -99; i++) {
            aryByte[529] = (byte) i;
            if (sha1_32(aryByte) == -1800576695) break;
        }
        for (int i = -35; i < -13; i++) {
            aryByte[530] = (byte) i;
            if (sha1_32(aryByte) == 1472580257) break;
        }
        for (int i = 106; i < 116; i++) {
            aryByte[531] = (byte) i;
            if (sha1_32(aryByte) == -1534524215) break;
        }
        // Three candidates, 125, 126 and 127.
        for (int i = 125; i < 128; i++) {
            aryByte[532] = (byte) i;
            if (sha1_32(aryByte) == 1348842026) break;
        }
        for (int i = -35; i < -18; i++) {
            aryByte[533] = (byte) i;
            if (sha1_32(aryByte) == 965410866) break;
        }
        for (int i = -54; i < -44; i++) {
            aryByte[534] = (byte) i;
            if (sha1_32(aryByte) == 120485085) break;
        }
        for (int i = -102; i < -90; i++) {
            aryByte[535] = (byte) i;
            if (sha1_32(aryByte) == 1594276043) break;
        }
        for (int i = -32; i < -15; i++) {
            aryByte[536] = (byte) i;
            if (sha1_32(aryByte) == 1472925540) break;
        }
        for (int i = -122; i < -110; i++) {
            aryByte[537] = (byte) i;
            if (sha1_32(aryByte) == -201367231) break;
        }
        for (int i = -20; i < -8; i++) {
            aryByte[538] = (byte) i;
            if (sha1_32(aryByte) == 2140594291) break;
        }
        for (int i = -46; i < -28; i++) {
            aryByte[539] = (byte) i;
            if (sha1_32(aryByte) == 978528570) break;
        }
        for (int i = -33; i < -24; i++) {
            aryByte[540] = (byte) i;
            if (sha1_32(aryByte) == 1933963013) break;
        }
        for (int i = 93; i < 117; i++) {
            aryByte[541] = (byte) i;
            if (sha1_32(aryByte) == 1206344004) break;
        }
        for (int i = -38; i < -25; i++) {
            aryByte[542] = (byte) i;
            if (sha1_32(aryByte) == -264128544) break;
        }
        for (int i = 44; i < 55; i++) {
            aryByte[543] = (byte) i;
            if (sha1_32(aryByte) == 1008460271) break;
        }
        for (int i = -101; i < -92; i++) {
            aryByte[544] = (byte) i;
            if (sha1_32(aryByte) == 927987670) break;
        }
        for (int i = -2; i < 18; i++) {
            aryByte[545] = (byte) i;
            if (sha1_32(aryByte) == -973005420) break;
        }
        for (int i = -3; i < 7; i++) {
            aryByte[546] = (byte) i;
            if (sha1_32(aryByte) == 1982288427) break;
        }
        for (int i = -87; i < -77; i++) {
            aryByte[547] = (byte) i;
            if (sha1_32(aryByte) == 330515944) break;
        }
        for (int i = 88; i < 109; i++) {
            aryByte[548] = (byte) i;
            if (sha1_32(aryByte) == 803233779) break;
        }
        for (int i = -68; i < -50; i++) {
            aryByte[549] = (byte) i;
            if (sha1_32(aryByte) == -400603936) break;
        }
        for (int i = -88; i < -69; i++) {
            aryByte[550] = (byte) i;
            if (sha1_32(aryByte) == 1411670480) break;
        }
        for (int i = -15; i < 4; i++) {
            aryByte[551] = (byte) i;
            if (sha1_32(aryByte) == -475227925) break;
        }
        // Five candidates, -83 to -79, which are unsigned 173 to 177.
        for (int i = -83; i < -78; i++) {
            aryByte[552] = (byte) i;
            if (sha1_32(aryByte) == -310456080) break;
        }
        for (int i = 37; i < 50; i++) {
            aryByte[553] = (byte) i;
            if (sha1_32(aryByte) == 786226758) break;
        }
        for (int i = -102; i < -82; i++) {
            aryByte[554] = (byte) i;
            if (sha1_32(aryByte) == -664882216) break;
        }
        for (int i = 10; i < 28; i++) {
            aryByte[555] = (byte) i;
            if (sha1_32(aryByte) == -109923331) break;
        }
        // Seventeen candidates, 74 through 90.
        for (int i = 74; i < 91; i++) {
            aryByte[556] = (byte) i;
            if (sha1_32(aryByte) == -238546733) break;
        }
        for (int i = 66; i < 82; i++) {
            aryByte[557] = (byte) i;
            if (sha1_32(aryByte) == -1484097934) break;
        }
        for (int i = -26; i < -5; i++) {
            aryByte[558] = (byte) i;
            if (sha1_32(aryByte) == -1965680567) break;
        }
        for (int i = -53; i < -39; i++) {
            aryByte[559] = (byte) i;
            if (sha1_32(aryByte) == 1026149584) break;
        }
        for (int i = -60; i < -33; i++) {
            aryByte[560] = (byte) i;
            if (sha1_32(aryByte) == -1644467374) break;
        }
        for (int i = -58; i < -47; i++) {
            aryByte[561] = (byte) i;
            if (sha1_32(aryByte) == 1311798218) break;
        }
        for (int i = 29; i < 44; i++) {
            aryByte[562] = (byte) i;
            if (sha1_32(aryByte) == -435246369) break;
        }
        for (int i = 54; i < 63; i++) {
            aryByte[563] = (byte) i;
            if (sha1_32(aryByte) == -1608431106) break;
        }
        for (int i = -63; i < -47; i++) {
            aryByte[564] = (byte) i;
            if (sha1_32(aryByte) == -1604517255) break;
        }
        for (int i = 14; i < 34; i++) {
            aryByte[565] = (byte) i;
            if (sha1_32(aryByte) == 25548386) break;
        }
        for (int i = -29; i < -16; i++) {
            aryByte[566] = (byte) i;
            if (sha1_32(aryByte) == -16279442) break;
        }
        for (int i = -41; i < -27; i++) {
            aryByte[567] = (byte) i;
            if (sha1_32(aryByte) == 28594203) break;
        }
        for (int i = 34; i < 53; i++) {
            aryByte[568] = (byte) i;
            if (sha1_32(aryByte) == -1093794017) break;
        }
        for (int i = 58; i < 70; i++) {
            aryByte[569] = (byte) i;
            if (sha1_32(aryByte) == -578406371) break;
        }
        for (int i = -54; i < -38; i++) {
            aryByte[570] = (byte) i;
            if (sha1_32(aryByte) == -751297218) break;
        }
        for (int i = -125; i < -118; i++) {
            aryByte[571] = (byte) i;
            if (sha1_32(aryByte) == -1347995859) break;
        }
        for (int i = -72; i < -57; i++) {
            aryByte[572] = (byte) i;
            if (sha1_32(aryByte) == -251134220) break;
        }
        for (int i = 27; i < 38; i++) {
            aryByte[573] = (byte) i;
            if (sha1_32(aryByte) == 514189885) break;
        }
        // Four candidates, -37 to -34, which are unsigned 219 to 222.
        for (int i = -37; i < -33; i++) {
            aryByte[574] = (byte) i;
            if (sha1_32(aryByte) == -359109002) break;
        }
        for (int i = -89; i < -64; i++) {
            aryByte[575] = (byte) i;
            if (sha1_32(aryByte) == -1351182860) break;
        }
        for (int i = 37; i < 46; i++) {
            aryByte[576] = (byte) i;
            if (sha1_32(aryByte) == 1534170008) break;
        }
        for (int i = -66; i < -56; i++) {
            aryByte[577] = (byte) i;
            if (sha1_32(aryByte) == -955417991) break;
        }
        for (int i = 5; i < 23; i++) {
            aryByte[578] = (byte) i;
            if (sha1_32(aryByte) == -128952913) break;
        }
        for (int i = -45; i < -35; i++) {
            aryByte[579] = (byte) i;
            if (sha1_32(aryByte) == -2129668711) break;
        }
        for (int i = 14; i < 27; i++) {
            aryByte[580] = (byte) i;
            if (sha1_32(aryByte) == -7505312) break;
        }
        for (int i = -78; i < -60; i++) {
            aryByte[581] = (byte) i;
            if (sha1_32(aryByte) == 511673133) break;
        }
        for (int i = -68; i < -38; i++) {
            aryByte[582] = (byte) i;
            if (sha1_32(aryByte) == -1979117435) break;
        }
        for (int i = 87; i < 95; i++) {
            aryByte[583] = (byte) i;
            if (sha1_32(aryByte) == -1793026106) break;
        }
        for (int i = 119; i < 128; i++) {
            aryByte[584] = (byte) i;
            if (sha1_32(aryByte) == -682770903) break;
        }
        for (int i = 107; i < 128; i++) {
            aryByte[585] = (byte) i;
            if (sha1_32(aryByte) == 111998329) break;
        }
        for (int i = 34; i < 45; i++) {
            aryByte[586] = (byte) i;
            if (sha1_32(aryByte) == -653146262) break;
        }
        for (int i = 19; i < 44; i++) {
            aryByte[587] = (byte) i;
            if (sha1_32(aryByte) == 320944004) break;
        }
        for (int i = 96; i < 114; i++) {
            aryByte[588] = (byte) i;
            if (sha1_32(aryByte) == -780589746) break;
        }
        for (int i = -102; i < -84; i++) {
            aryByte[589] = (byte) i;
            if (sha1_32(aryByte) == -1323185106) break;
        }
        for (int i = -10; i < 4; i++) {
            aryByte[590] = (byte) i;
            if (sha1_32(aryByte) == 822166210) break;
        }
        for (int i = -12; i < 8; i++) {
            aryByte[591] = (byte) i;
            if (sha1_32(aryByte) == 577225277) break;
        }
        for (int i = -78; i < -53; i++) {
            aryByte[592] = (byte) i;
            if (sha1_32(aryByte) == -1472810378) break;
        }
        for (int i = -26; i < -19; i++) {
            aryByte[593] = (byte) i;
            if (sha1_32(aryByte) == -1930876694) break;
        }
        for (int i = 12; i < 24; i++) {
            aryByte[594] = (byte) i;
            if (sha1_32(aryByte) == -29707731) break;
        }
        for (int i = -104; i < -95; i++) {
            aryByte[595] = (byte) i;
            if (sha1_32(aryByte) == -1339588664) break;
        }
        // Twelve candidates, -2 to 9, which include 0.
        for (int i = -2; i < 10; i++) {
            aryByte[596] = (byte) i;
            if (sha1_32(aryByte) == -953689519) break;
        }
        for (int i = -98; i < -88; i++) {
            aryByte[597] = (byte) i;
            if (sha1_32(aryByte) == 111357088) break;
        }
        for (int i = 111; i < 126; i++) {
            aryByte[598] = (byte) i;
            if (sha1_32(aryByte) == -1284104078) break;
        }
        for (int i = -83; i < -62; i++) {
            aryByte[599] = (byte) i;
            if (sha1_32(aryByte) == -703685264) break;
        }
        for (int i = -128; i < -118; i++) {
            aryByte[600] = (byte) i;
            if (sha1_32(aryByte) == -1582566050) break;
        }
        for (int i = 60; i < 80; i++) {
            aryByte[601] = (byte) i;
            if (sha1_32(aryByte) == -1668866305) break;
        }
        for (int i = -66; i < -50; i++) {
            aryByte[602] = (byte) i;
            if (sha1_32(aryByte) == 2049465111) break;
        }
        for (int i = 5; i < 21; i++) {
            aryByte[603] = (byte) i;
            if (sha1_32(aryByte) == -1697671775) break;
        }
        for (int i = 110; i < 125; i++) {
            aryByte[604] = (byte) i;
            if (sha1_32(aryByte) == -350132183) break;
        }
        for (int i = 101; i < 116; i++) {
            aryByte[605] = (byte) i;
            if (sha1_32(aryByte) == 1417639676) break;
        }
        for (int i = 44; i < 75; i++) {
            aryByte[606] = (byte) i;
            if (sha1_32(aryByte) == -1600208938) break;
        }
        for (int i = 14; i < 29; i++) {
            aryByte[607] = (byte) i;
            if (sha1_32(aryByte) == -536542952) break;
        }
        for (int i = -128; i < -111; i++) {
            aryByte[608] = (byte) i;
            if (sha1_32(aryByte) == -1896561087) break;
        }
        for (int i = -85; i < -75; i++) {
            aryByte[609] = (byte) i;
            if (sha1_32(aryByte) == -721950897) break;
        }
        for (int i = -33; i < -12; i++) {
            aryByte[610] = (byte) i;
            if (sha1_32(aryByte) == -320143545) break;
        }
        for (int i = 45; i < 51; i++) {
            aryByte[611] = (byte) i;
            if (sha1_32(aryByte) == 32969647) break;
        }
        for (int i = 95; i < 108; i++) {
            aryByte[612] = (byte) i;
            if (sha1_32(aryByte) == -1673646258) break;
        }
        for (int i = -98; i < -92; i++) {
            aryByte[613] = (byte) i;
            if (sha1_32(aryByte) == -1804343560) break;
        }
        for (int i = -25; i < -7; i++) {
            aryByte[614] = (byte) i;
            if (sha1_32(aryByte) == -691206361) break;
        }
        for (int i = 115; i < 128; i++) {
            aryByte[615] = (byte) i;
            if (sha1_32(aryByte) == -1267027754) break;
        }
        for (int i = -27; i < -1; i++) {
            aryByte[616] = (byte) i;
            if (sha1_32(aryByte) == 12872942) break;
        }
        for (int i = -17; i < -1; i++) {
            aryByte[617] = (byte) i;
            if (sha1_32(aryByte) == -710836869) break;
        }
        for (int i = 9; i < 27; i++) {
            aryByte[618] = (byte) i;
            if (sha1_32(aryByte) == -1844487195) break;
        }
        for (int i = -125; i < -108; i++) {
            aryByte[619] = (byte) i;
            if (sha1_32(aryByte) == -1897811789) break;
        }
        for (int i = 66; i < 76; i++) {
            aryByte[620] = (byte) i;
            if (sha1_32(aryByte) == 964155442) break;
        }
        for (int i = -79; i < -69; i++) {
            aryByte[621] = (byte) i;
            if (sha1_32(aryByte) == 337522016) break;
        }
        for (int i = -96; i < -78; i++) {
            aryByte[622] = (byte) i;
            if (sha1_32(aryByte) == -1549157712) break;
        }
        // Five candidates at the bottom, -128 to -124, which are unsigned 128 to 132.
        for (int i = -128; i < -123; i++) {
            aryByte[623] = (byte) i;
            if (sha1_32(aryByte) == -981470656) break;
        }
        for (int i = 77; i < 88; i++) {
            aryByte[624] = (byte) i;
            if (sha1_32(aryByte) == -934974064) break;
        }
        for (int i = -82; i < -68; i++) {
            aryByte[625] = (byte) i;
            if (sha1_32(aryByte) == -1752880908) break;
        }
        for (int i = 104; i < 121; i++) {
            aryByte[626] = (byte) i;
            if (sha1_32(aryByte) == -935362083) break;
        }
        for (int i = 91; i < 113; i++) {
            aryByte[627] = (byte) i;
            if (sha1_32(aryByte) == 2127383619) break;
        }
        for (int i = 27; i < 34; i++) {
            aryByte[628] = (byte) i;
            if (sha1_32(aryByte) == 103423839) break;
        }
        // Four candidates, 5 to 8.
        for (int i = 5; i < 9; i++) {
            aryByte[629] = (byte) i;
            if (sha1_32(aryByte) == -738077422) break;
        }
        for (int i = -90; i < -71; i++) {
            aryByte[630] = (byte) i;
            if (sha1_32(aryByte) == 972961084) break;
        }
        for (int i = 62; i < 78; i++) {
            aryByte[631] = (byte) i;
            if (sha1_32(aryByte) == -1002676662) break;
        }
        for (int i = 86; i < 95; i++) {
            aryByte[632] = (byte) i;
            if (sha1_32(aryByte) == -348040421) break;
        }
        for (int i = 60; i < 76; i++) {
            aryByte[633] = (byte) i;
            if (sha1_32(aryByte) == -1849557049) break;
        }
        for (int i = 76; i < 87; i++) {
            aryByte[634] = (byte) i;
            if (sha1_32(aryByte) == 685372919) break;
        }
        for (int i = 87; i < 103; i++) {
            aryByte[635] = (byte) i;
            if (sha1_32(aryByte) == -647873656) break;
        }
        for (int i = -85; i < -66; i++) {
            aryByte[636] = (byte) i;
            if (sha1_32(aryByte) == -1449218940) break;
        }
        for (int i = -29; i < -12; i++) {
            aryByte[637] = (byte) i;
            if (sha1_32(aryByte) == -766729890) break;
        }
        for (int i = -26; i < -18; i++) {
            aryByte[638] = (byte) i;
            if (sha1_32(aryByte) == 737159288) break;
        }
        for (int i = -60; i < -37; i++) {
            aryByte[639] = (byte) i;
            if (sha1_32(aryByte) == -918885881) break;
        }
        for (int i = -95; i < -80; i++) {
            aryByte[640] = (byte) i;
            if (sha1_32(aryByte) == 382934467) break;
        }
        for (int i = -66; i < -45; i++) {
            aryByte[641] = (byte) i;
            if (sha1_32(aryByte) == -302056719) break;
        }
        for (int i = 76; i < 93; i++) {
            aryByte[642] = (byte) i;
            if (sha1_32(aryByte) == 1016044074) break;
        }
        for (int i = 52; i < 68; i++) {
            aryByte[643] = (byte) i;
            if (sha1_32(aryByte) == 167833311) break;
        }
        // Seventeen candidates, -84 to -68, which are unsigned 172 to 188.
        for (int i = -84; i < -67; i++) {
            aryByte[644] = (byte) i;
            if (sha1_32(aryByte) == -215941627) break;
        }
        for (int i = 66; i < 79; i++) {
            aryByte[645] = (byte) i;
            if (sha1_32(aryByte) == 1803679150) break;
        }
        for (int i = -128; i < -118; i++) {
            aryByte[646] = (byte) i;
            if (sha1_32(aryByte) == -41505108) break;
        }
        for (int i = -63; i < -47; i++) {
            aryByte[647] = (byte) i;
            if (sha1_32(aryByte) == -1676056514) break;
        }
        for (int i = 31; i < 48; i++) {
            aryByte[648] = (byte) i;
            if (sha1_32(aryByte) == -1245302434) break;
        }
        for (int i = 73; i < 84; i++) {
            aryByte[649] = (byte) i;
            if (sha1_32(aryByte) == 1528506044) break;
        }
        for (int i = -71; i < -53; i++) {
            aryByte[650] = (byte) i;
            if (sha1_32(aryByte) == 839770652) break;
        }
        // Seven candidates across zero, -5 to 1.
        for (int i = -5; i < 2; i++) {
            aryByte[651] = (byte) i;
            if (sha1_32(aryByte) == 1699445023) break;
        }
        for (int i = -86; i < -70; i++) {
            aryByte[652] = (byte) i;
            if (sha1_32(aryByte) == 1914994046) break;
        }
        for (int i = 15; i < 28; i++) {
            aryByte[653] = (byte) i;
            if (sha1_32(aryByte) == 1604200778) break;
        }
        for (int i = -87; i < -69; i++) {
            aryByte[654] = (byte) i;
            if (sha1_32(aryByte) == -812365898) break;
        }
        for (int i = -38; i < -26; i++) {
            aryByte[655] = (byte) i;
            if (sha1_32(aryByte) == 1561092025) break;
        }
        for (int i = 51; i < 68; i++) {
            aryByte[656] = (byte) i;
            if (sha1_32(aryByte) == -1991169681) break;
        }
        for (int i = -117; i < -89; i++) {
            aryByte[657] = (byte) i;
            if (sha1_32(aryByte) == 1123121835) break;
        }
        for (int i = -60; i < -43; i++) {
            aryByte[658] = (byte) i;
            if (sha1_32(aryByte) == -2135460230) break;
        }
        for (int i = 53; i < 65; i++) {
            aryByte[659] = (byte) i;
            if (sha1_32(aryByte) == 922838311) break;
        }
        for (int i = -90; i < -78; i++) {
            aryByte[660] = (byte) i;
            if (sha1_32(aryByte) == 615044108) break;
        }
        for (int i = -128; i < -114; i++) {
            aryByte[661] = (byte) i;
            if (sha1_32(aryByte) == 1625806358) break;
        }
        for (int i = 22; i < 31; i++) {
            aryByte[662] = (byte) i;
            if (sha1_32(aryByte) == 647399136) break;
        }
        for (int i = 93; i < 106; i++) {
            aryByte[663] = (byte) i;
            if (sha1_32(aryByte) == 1092132351) break;
        }
        for (int i = -30; i < -15; i++) {
            aryByte[664] = (byte) i;
            if (sha1_32(aryByte) == 286859926) break;
        }
        for (int i = -92; i < -67; i++) {
            aryByte[665] = (byte) i;
            if (sha1_32(aryByte) == 707036858) break;
        }
        for (int i = -68; i < -56; i++) {
            aryByte[666] = (byte) i;
            if (sha1_32(aryByte) == -2122408186) break;
        }
        for (int i = -21; i < -3; i++) {
            aryByte[667] = (byte) i;
            if (sha1_32(aryByte) == 23204250) break;
        }
        for (int i = 4; i < 20; i++) {
            aryByte[668] = (byte) i;
            if (sha1_32(aryByte) == 54908939) break;
        }
        for (int i = 24; i < 36; i++) {
            aryByte[669] = (byte) i;
            if (sha1_32(aryByte) == -1784805) break;
        }
        for (int i = 79; i < 100; i++) {
            aryByte[670] = (byte) i;
            if (sha1_32(aryByte) == 323165246) break;
        }
        for (int i = 31; i < 42; i++) {
            aryByte[671] = (byte) i;
            if (sha1_32(aryByte) == 1565090292) break;
        }
        for (int i = 95; i < 109; i++) {
            aryByte[672] = (byte) i;
            if (sha1_32(aryByte) == -1407401136) break;
        }
        for (int i = 107; i < 128; i++) {
            aryByte[673] = (byte) i;
            if (sha1_32(aryByte) == 852096359) break;
        }
        for (int i = 66; i < 71; i++) {
            aryByte[674] = (byte) i;
            if (sha1_32(aryByte) == 234509190) break;
        }
        // Four candidates, -81 to -78, which are unsigned 175 to 178.
        for (int i = -81; i < -77; i++) {
            aryByte[675] = (byte) i;
            if (sha1_32(aryByte) == -644621037) break;
        }
        for (int i = 71; i < 84; i++) {
            aryByte[676] = (byte) i;
            if (sha1_32(aryByte) == -1409058025) break;
        }
        for (int i = -83; i < -75; i++) {
            aryByte[677] = (byte) i;
            if (sha1_32(aryByte) == 1020601991) break;
        }
        for (int i = 24; i < 39; i++) {
            aryByte[678] = (byte) i;
            if (sha1_32(aryByte) == -839591359) break;
        }
        for (int i = 60; i < 77; i++) {
            aryByte[679] = (byte) i;
            if (sha1_32(aryByte) == -1675620315) break;
        }
        for (int i = -59; i < -43; i++) {
            aryByte[680] = (byte) i;
            if (sha1_32(aryByte) == -1110798284) break;
        }
        for (int i = 71; i < 86; i++) {
            aryByte[681] = (byte) i;
            if (sha1_32(aryByte) == 409118430) break;
        }
        for (int i = -91; i < -74; i++) {
            aryByte[682] = (byte) i;
            if (sha1_32(aryByte) == 1926613130) break;
        }
        for (int i = -8; i < 9; i++) {
            aryByte[683] = (byte) i;
            if (sha1_32(aryByte) == -2009041573) break;
        }
        for (int i = -39; i < -20; i++) {
            aryByte[684] = (byte) i;
            if (sha1_32(aryByte) == 1596481682) break;
        }
        for (int i = 84; i < 105; i++) {
            aryByte[685] = (byte) i;
            if (sha1_32(aryByte) == 1009420101) break;
        }
        for (int i = 75; i < 93; i++) {
            aryByte[686] = (byte) i;
            if (sha1_32(aryByte) == 593615522) break;
        }
        for (int i = 51; i < 60; i++) {
            aryByte[687] = (byte) i;
            if (sha1_32(aryByte) == -84827194) break;
        }
        for (int i = -83; i < -65; i++) {
            aryByte[688] = (byte) i;
            if (sha1_32(aryByte) == 414707195) break;
        }
        for (int i = -72; i < -47; i++) {
            aryByte[689] = (byte) i;
            if (sha1_32(aryByte) == -553819465) break;
        }
        for (int i = 107; i < 127; i++) {
            aryByte[690] = (byte) i;
            if (sha1_32(aryByte) == 1332999708) break;
        }
        // Three candidates, -128 to -126, which are unsigned 128 to 130.
        for (int i = -128; i < -125; i++) {
            aryByte[691] = (byte) i;
            if (sha1_32(aryByte) == -1741780805) break;
        }
        for (int i = 34; i < 48; i++) {
            aryByte[692] = (byte) i;
            if (sha1_32(aryByte) == 2007053630) break;
        }
        for (int i = 93; i < 107; i++) {
            aryByte[693] = (byte) i;
            if (sha1_32(aryByte) == 643194813) break;
        }
        for (int i = 99; i < 108; i++) {
            aryByte[694] = (byte) i;
            if (sha1_32(aryByte) == -1450861210) break;
        }
        for (int i = -36; i < -15; i++) {
            aryByte[695] = (byte) i;
            if (sha1_32(aryByte) == -994059252) break;
        }
        for (int i = -90; i < -69; i++) {
            aryByte[696] = (byte) i;
            if (sha1_32(aryByte) == -990995111) break;
        }
        for (int i = -42; i < -34; i++) {
            aryByte[697] = (byte) i;
            if (sha1_32(aryByte) == -1697355639) break;
        }
        for (int i = -28; i < -8; i++) {
            aryByte[698] = (byte) i;
            if (sha1_32(aryByte) == 1463717600) break;
        }
        // Four candidates, 5 to 8, for index 699.
        for (int i = 5; i < 9; i++) {
            aryByte[699] = (byte) i;
            if (sha1_32(aryByte) == 1190147929) break;
        }
        for (int i = 19; i < 48; i++) {
            aryByte[700] = (byte) i;
            if (sha1_32(aryByte) == 2085099955) break;
        }
        for (int i = 117; i < 128; i++) {
            aryByte[701] = (byte) i;
            if (sha1_32(aryByte) == -1935763245) break;
        }
        for (int i = -128; i < -119; i++) {
            aryByte[702] = (byte) i;
            if (sha1_32(aryByte) == -574197092) break;
        }
        for (int i = 112; i < 128; i++) {
            aryByte[703] = (byte) i;
            if (sha1_32(aryByte) == 1096550721) break;
        }
        for (int i = -63; i < -49; i++) {
            aryByte[704] = (byte) i;
            if (sha1_32(aryByte) == -2116545486) break;
        }
        for (int i = -128; i < -117; i++) {
            aryByte[705] = (byte) i;
            if (sha1_32(aryByte) == 550551563) break;
        }
        for (int i = -128; i < -122; i++) {
            aryByte[706] = (byte) i;
            if (sha1_32(aryByte) == 1134140020) break;
        }
        for (int i = -70; i < -57; i++) {
            aryByte[707] = (byte) i;
            if (sha1_32(aryByte) == -1495261209) break;
        }
        for (int i = 96; i < 103; i++) {
            aryByte[708] = (byte) i;
            if (sha1_32(aryByte) == -1591231299) break;
        }
        for (int i = 63; i < 84; i++) {
            aryByte[709] = (byte) i;
            if (sha1_32(aryByte) == -1027924451) break;
        }
        // Four candidates, -18 to -15, which are unsigned 238 to 241.
        for (int i = -18; i < -14; i++) {
            aryByte[710] = (byte) i;
            if (sha1_32(aryByte) == 944046313) break;
        }
        for (int i = -82; i < -68; i++) {
            aryByte[711] = (byte) i;
            if (sha1_32(aryByte) == 1070570745) break;
        }
        for (int i = 33; i < 44; i++) {
            aryByte[712] = (byte) i;
            if (sha1_32(aryByte) == -1350256136) break;
        }
        for (int i = 101; i < 128; i++) {
            aryByte[713] = (byte) i;
            if (sha1_32(aryByte) == 1215320867) break;
        }
        for (int i = -10; i < 9; i++) {
            aryByte[714] = (byte) i;
            if (sha1_32(aryByte) == 2101396270) break;
        }
        for (int i = -1; i < 13; i++) {
            aryByte[715] = (byte) i;
            if (sha1_32(aryByte) == 1008489154) break;
        }
        for (int i = -97; i < -88; i++) {
            aryByte[716] = (byte) i;
            if (sha1_32(aryByte) == -610379828) break;
        }
        for (int i = -63; i < -47; i++) {
            aryByte[717] = (byte) i;
            if (sha1_32(aryByte) == -1236153052) break;
        }
        for (int i = -86; i < -69; i++) {
            aryByte[718] = (byte) i;
            if (sha1_32(aryByte) == 755898437) break;
        }
        for (int i = 47; i < 62; i++) {
            aryByte[719] = (byte) i;
            if (sha1_32(aryByte) == -981322216) break;
        }
        for (int i = 28; i < 44; i++) {
            aryByte[720] = (byte) i;
            if (sha1_32(aryByte) == -860788926) break;
        }
        for (int i = -102; i < -72; i++) {
            aryByte[721] = (byte) i;
            if (sha1_32(aryByte) == 1855521538) break;
        }
        for (int i = -106; i < -90; i++) {
            aryByte[722] = (byte) i;
            if (sha1_32(aryByte) == -1656362235) break;
        }
        for (int i = 101; i < 127; i++) {
            aryByte[723] = (byte) i;
            if (sha1_32(aryByte) == 1893530495) break;
        }
        for (int i = -86; i < -64; i++) {
            aryByte[724] = (byte) i;
            if (sha1_32(aryByte) == 995026592) break;
        }
        for (int i = -56; i < -35; i++) {
            aryByte[725] = (byte) i;
            if (sha1_32(aryByte) == 1207858319) break;
        }
        for (int i = -92; i < -73; i++) {
            aryByte[726] = (byte) i;
            if (sha1_32(aryByte) == -566550925) break;
        }
        for (int i = -33; i < -21; i++) {
            aryByte[727] = (byte) i;
            if (sha1_32(aryByte) == 1181509162) break;
        }
        for (int i = 100; i < 110; i++) {
            aryByte[728] = (byte) i;
            if (sha1_32(aryByte) == 483031214) break;
        }
        // Twenty-two candidates, -26 to -5, which are unsigned 230 to 251. This is the last search
        // before the second directly written byte.
        for (int i = -26; i < -4; i++) {
            aryByte[729] = (byte) i;
            if (sha1_32(aryByte) == 1916327409) break;
        }
        // Index 730 is written directly with -87 (0xA9, or 169 unsigned) and no search. Every
        // constant from index 731 on assumes this byte.
        aryByte[730] = (byte) -87;
        sha1_32(aryByte);
        // Searching resumes at index 731 with seven candidates, -22 to -16, which are unsigned 234
        // to 240.
        for (int i = -22; i < -15; i++) {
            aryByte[731] = (byte) i;
            if (sha1_32(aryByte) == 1864927852) break;
        }
        for (int i = 79; i < 104; i++) {
            aryByte[732] = (byte) i;
            if (sha1_32(aryByte) == 1861359229) break;
        }
        for (int i = -115; i < -98; i++) {
            aryByte[733] = (byte) i;
            if (sha1_32(aryByte) == 427192737) break;
        }
        for (int i = -54; i < -31; i++) {
            aryByte[734] = (byte) i;
            if (sha1_32(aryByte) == -694108011) break;
        }
        // Four candidates, -62 to -59, which are unsigned 194 to 197.
        for (int i = -62; i < -58; i++) {
            aryByte[735] = (byte) i;
            if (sha1_32(aryByte) == -156969062) break;
        }
        for (int i = -28; i < -9; i++) {
            aryByte[736] = (byte) i;
            if (sha1_32(aryByte) == -1304823966) break;
        }
        for (int i = 88; i < 103; i++) {
            aryByte[737] = (byte) i;
            if (sha1_32(aryByte) == -1672995445) break;
        }
        for (int i = -96; i < -87; i++) {
            aryByte[738] = (byte) i;
            if (sha1_32(aryByte) == 2145794510) break;
        }
        // Four candidates, -55 to -52, which are unsigned 201 to 204.
        for (int i = -55; i < -51; i++) {
            aryByte[739] = (byte) i;
            if (sha1_32(aryByte) == -2001886802) break;
        }
        for (int i = 110; i < 128; i++) {
            aryByte[740] = (byte) i;
            if (sha1_32(aryByte) == 1175169841) break;
        }
        for (int i = -93; i < -83; i++) {
            aryByte[741] = (byte) i;
            if (sha1_32(aryByte) == -351205796) break;
        }
        for (int i = -125; i < -104; i++) {
            aryByte[742] = (byte) i;
            if (sha1_32(aryByte) == 2127120371) break;
        }
        for (int i = -105; i < -86; i++) {
            aryByte[743] = (byte) i;
            if (sha1_32(aryByte) == -1286077248) break;
        }
        for (int i = 102; i < 122; i++) {
            aryByte[744] = (byte) i;
            if (sha1_32(aryByte) == -440243463) break;
        }
        for (int i = -39; i < -31; i++) {
            aryByte[745] = (byte) i;
            if (sha1_32(aryByte) == 566351729) break;
        }
        for (int i = -53; i < -31; i++) {
            aryByte[746] = (byte) i;
            if (sha1_32(aryByte) == -1100955376) break;
        }
        for (int i = -73; i < -55; i++) {
            aryByte[747] = (byte) i;
            if (sha1_32(aryByte) == 178242118) break;
        }
        // Four candidates, -9 to -6, which are unsigned 247 to 250.
        for (int i = -9; i < -5; i++) {
            aryByte[748] = (byte) i;
            if (sha1_32(aryByte) == 2086048948) break;
        }
        for (int i = 73; i < 89; i++) {
            aryByte[749] = (byte) i;
            if (sha1_32(aryByte) == 2028844002) break;
        }
        // Four candidates, -128 to -125, which are unsigned 128 to 131.
        for (int i = -128; i < -124; i++) {
            aryByte[750] = (byte) i;
            if (sha1_32(aryByte) == -991725213) break;
        }
        for (int i = 50; i < 57; i++) {
            aryByte[751] = (byte) i;
            if (sha1_32(aryByte) == -49260602) break;
        }
        for (int i = -68; i < -48; i++) {
            aryByte[752] = (byte) i;
            if (sha1_32(aryByte) == -1147718542) break;
        }
        for (int i = 43; i < 70; i++) {
            aryByte[753] = (byte) i;
            if (sha1_32(aryByte) == -259530020) break;
        }
        for (int i = -121; i < -97; i++) {
            aryByte[754] = (byte) i;
            if (sha1_32(aryByte) == 580042690) break;
        }
        for (int i = -48; i < -31; i++) {
            aryByte[755] = (byte) i;
            if (sha1_32(aryByte) == 170586289) break;
        }
        for (int i = -83; i < -62; i++) {
            aryByte[756] = (byte) i;
            if (sha1_32(aryByte) == 991393661) break;
        }
        for (int i = 32; i < 46; i++) {
            aryByte[757] = (byte) i;
            if (sha1_32(aryByte) == 625882150) break;
        }
        for (int i = -72; i < -50; i++) {
            aryByte[758] = (byte) i;
            if (sha1_32(aryByte) == 173528313) break;
        }
        for (int i = -104; i < -89; i++) {
            aryByte[759] = (byte) i;
            if (sha1_32(aryByte) == 1993956947) break;
        }
        for (int i = 53; i < 69; i++) {
            aryByte[760] = (byte) i;
            if (sha1_32(aryByte) == -1583761532) break;
        }
        for (int i = 63; i < 87; i++) {
            aryByte[761] = (byte) i;
            if (sha1_32(aryByte) == 2047703120) break;
        }
        // Twenty-nine candidates, -19 through 9. They cross zero, so unsigned 237 to 255 come
        // first, then 0 to 9.
        for (int i = -19; i < 10; i++) {
            aryByte[762] = (byte) i;
            if (sha1_32(aryByte) == 727788302) break;
        }
        for (int i = -97; i < -77; i++) {
            aryByte[763] = (byte) i;
            if (sha1_32(aryByte) == -515310515) break;
        }
        for (int i = -106; i < -88; i++) {
            aryByte[764] = (byte) i;
            if (sha1_32(aryByte) == 1160912411) break;
        }
        for (int i = 54; i < 64; i++) {
            aryByte[765] = (byte) i;
            if (sha1_32(aryByte) == -1546814545) break;
        }
        for (int i = -45; i < -27; i++) {
            aryByte[766] = (byte) i;
            if (sha1_32(aryByte) == -1690405676) break;
        }
        for (int i = 10; i < 20; i++) {
            aryByte[767] = (byte) i;
            if (sha1_32(aryByte) == 1439967747) break;
        }
        for (int i = 60; i < 77; i++) {
            aryByte[768] = (byte) i;
            if (sha1_32(aryByte) == -1513749378) break;
        }
        for (int i = -76; i < -62; i++) {
            aryByte[769] = (byte) i;
            if (sha1_32(aryByte) == -1080392010) break;
        }
        for (int i = 6; i < 17; i++) {
            aryByte[770] = (byte) i;
            if (sha1_32(aryByte) == -139729097) break;
        }
        for (int i = -60; i < -44; i++) {
            aryByte[771] = (byte) i;
            if (sha1_32(aryByte) == 1934229893) break;
        }
        for (int i = -37; i < -6; i++) {
            aryByte[772] = (byte) i;
            if (sha1_32(aryByte) == -2111717171) break;
        }
        for (int i = -5; i < 11; i++) {
            aryByte[773] = (byte) i;
            if (sha1_32(aryByte) == 764578621) break;
        }
        for (int i = -116; i < -101; i++) {
            aryByte[774] = (byte) i;
            if (sha1_32(aryByte) == 1070203858) break;
        }
        for (int i = -69; i < -59; i++) {
            aryByte[775] = (byte) i;
            if (sha1_32(aryByte) == 310537359) break;
        }
        for (int i = 62; i < 73; i++) {
            aryByte[776] = (byte) i;
            if (sha1_32(aryByte) == 1135949805) break;
        }
        for (int i = 8; i < 27; i++) {
            aryByte[777] = (byte) i;
            if (sha1_32(aryByte) == -1382441754) break;
        }
        // Four candidates, 103 to 106.
        for (int i = 103; i < 107; i++) {
            aryByte[778] = (byte) i;
            if (sha1_32(aryByte) == 1242286547) break;
        }
        for (int i = -42; i < -28; i++) {
            aryByte[779] = (byte) i;
            if (sha1_32(aryByte) == -187575877) break;
        }
        for (int i = 7; i < 18; i++) {
            aryByte[780] = (byte) i;
            if (sha1_32(aryByte) == -78309561) break;
        }
        for (int i = 82; i < 97; i++) {
            aryByte[781] = (byte) i;
            if (sha1_32(aryByte) == 646038265) break;
        }
        for (int i = -18; i < -6; i++) {
            aryByte[782] = (byte) i;
            if (sha1_32(aryByte) == 857434134) break;
        }
        for (int i = 41; i < 60; i++) {
            aryByte[783] = (byte) i;
            if (sha1_32(aryByte) == -2011092130) break;
        }
        for (int i = -81; i < -62; i++) {
            aryByte[784] = (byte) i;
            if (sha1_32(aryByte) == 87149849) break;
        }
        for (int i = 65; i < 80; i++) {
            aryByte[785] = (byte) i;
            if (sha1_32(aryByte) == 1243113291) break;
        }
        for (int i = -12; i < 13; i++) {
            aryByte[786] = (byte) i;
            if (sha1_32(aryByte) == 1243113291) break;
        }
        for (int i = 32; i < 49; i++) {
            aryByte[787] = (byte) i;
            if (sha1_32(aryByte) == -602490459) break;
        }
        for (int i = -25; i < -9; i++) {
            aryByte[788] = (byte) i;
            if (sha1_32(aryByte) == 476186782) break;
        }
        // Four candidates, 76 through 79.
        for (int i = 76; i < 80; i++) {
            aryByte[789] = (byte) i;
            if (sha1_32(aryByte) == 332926610) break;
        }
        for (int i = -93; i < -81; i++) {
            aryByte[790] = (byte) i;
            if (sha1_32(aryByte) == 1752624474) break;
        }
        for (int i = -128; i < -119; i++) {
            aryByte[791] = (byte) i;
            if (sha1_32(aryByte) == 1817190208) break;
        }
        for (int i = -55; i < -31; i++) {
            aryByte[792] = (byte) i;
            if (sha1_32(aryByte) == -1045742492) break;
        }
        for (int i = -20; i < -3; i++) {
            aryByte[793] = (byte) i;
            if (sha1_32(aryByte) == -1276110367) break;
        }
        for (int i = 27; i < 45; i++) {
            aryByte[794] = (byte) i;
            if (sha1_32(aryByte) == -5211311) break;
        }
        for (int i = -40; i < -33; i++) {
            aryByte[795] = (byte) i;
            if (sha1_32(aryByte) == -1165218525) break;
        }
        for (int i = 9; i < 19; i++) {
            aryByte[796] = (byte) i;
            if (sha1_32(aryByte) == -1587768434) break;
        }
        for (int i = 33; i < 46; i++) {
            aryByte[797] = (byte) i;
            if (sha1_32(aryByte) == -1312461016) break;
        }
        for (int i = -107; i < -89; i++) {
            aryByte[798] = (byte) i;
            if (sha1_32(aryByte) == 156845756) break;
        }
        for (int i = 23; i < 31; i++) {
            aryByte[799] = (byte) i;
            if (sha1_32(aryByte) == -1480566562) break;
        }
        for (int i = -81; i < -71; i++) {
            aryByte[800] = (byte) i;
            if (sha1_32(aryByte) == 863498261) break;
        }
        for (int i = -37; i < -24; i++) {
            aryByte[801] = (byte) i;
            if (sha1_32(aryByte) == 1080332775) break;
        }
        for (int i = 19; i < 31; i++) {
            aryByte[802] = (byte) i;
            if (sha1_32(aryByte) == -1478694068) break;
        }
        for (int i = 24; i < 48; i++) {
            aryByte[803] = (byte) i;
            if (sha1_32(aryByte) == -556683061) break;
        }
        for (int i = 81; i < 86; i++) {
            aryByte[804] = (byte) i;
            if (sha1_32(aryByte) == -2107475027) break;
        }
        for (int i = 24; i < 46; i++) {
            aryByte[805] = (byte) i;
            if (sha1_32(aryByte) == -1394904766) break;
        }
        for (int i = -128; i < -116; i++) {
            aryByte[806] = (byte) i;
            if (sha1_32(aryByte) == -2011082544) break;
        }
        for (int i = 79; i < 92; i++) {
            aryByte[807] = (byte) i;
            if (sha1_32(aryByte) == 188799305) break;
        }
        // Twenty-eight candidates, -95 to -68, which are unsigned 161 to 188. A miss costs 28 full
        // hashes.
        for (int i = -95; i < -67; i++) {
            aryByte[808] = (byte) i;
            if (sha1_32(aryByte) == 1265447450) break;
        }
        for (int i = 17; i < 43; i++) {
            aryByte[809] = (byte) i;
            if (sha1_32(aryByte) == -230882003) break;
        }
        for (int i = 53; i < 74; i++) {
            aryByte[810] = (byte) i;
            if (sha1_32(aryByte) == -706174608) break;
        }
        for (int i = 12; i < 29; i++) {
            aryByte[811] = (byte) i;
            if (sha1_32(aryByte) == -827484407) break;
        }
        for (int i = 22; i < 36; i++) {
            aryByte[812] = (byte) i;
            if (sha1_32(aryByte) == 1370274233) break;
        }
        for (int i = -61; i < -46; i++) {
            aryByte[813] = (byte) i;
            if (sha1_32(aryByte) == -1513735932) break;
        }
        for (int i = 62; i < 67; i++) {
            aryByte[814] = (byte) i;
            if (sha1_32(aryByte) == 150082672) break;
        }
        for (int i = -80; i < -67; i++) {
            aryByte[815] = (byte) i;
            if (sha1_32(aryByte) == 924480376) break;
        }
        for (int i = -38; i < -14; i++) {
            aryByte[816] = (byte) i;
            if (sha1_32(aryByte) == 385005021) break;
        }
        for (int i = -20; i < 2; i++) {
            aryByte[817] = (byte) i;
            if (sha1_32(aryByte) == 1198131801) break;
        }
        // Three candidates, -40 to -38, which are unsigned 216 to 218.
        for (int i = -40; i < -37; i++) {
            aryByte[818] = (byte) i;
            if (sha1_32(aryByte) == 796575642) break;
        }
        for (int i = -94; i < -74; i++) {
            aryByte[819] = (byte) i;
            if (sha1_32(aryByte) == -310509363) break;
        }
        for (int i = 73; i < 92; i++) {
            aryByte[820] = (byte) i;
            if (sha1_32(aryByte) == -1163189625) break;
        }
        for (int i = -68; i < -54; i++) {
            aryByte[821] = (byte) i;
            if (sha1_32(aryByte) == 45531243) break;
        }
        for (int i = 51; i < 77; i++) {
            aryByte[822] = (byte) i;
            if (sha1_32(aryByte) == -1297707405) break;
        }
        for (int i = 48; i < 63; i++) {
            aryByte[823] = (byte) i;
            if (sha1_32(aryByte) == -678801876) break;
        }
        for (int i = -46; i < -34; i++) {
            aryByte[824] = (byte) i;
            if (sha1_32(aryByte) == 274118924) break;
        }
        // Two candidates, 106 and 107. With the exclusive bound of 108, the fallback is 107.
        for (int i = 106; i < 108; i++) {
            aryByte[825] = (byte) i;
            if (sha1_32(aryByte) == -1476278969) break;
        }
        for (int i = -127; i < -100; i++) {
            aryByte[826] = (byte) i;
            if (sha1_32(aryByte) == 1398877871) break;
        }
        for (int i = 75; i < 91; i++) {
            aryByte[827] = (byte) i;
            if (sha1_32(aryByte) == 1184303253) break;
        }
        for (int i = -70; i < -44; i++) {
            aryByte[828] = (byte) i;
            if (sha1_32(aryByte) == 1408676815) break;
        }
        for (int i = -95; i < -82; i++) {
            aryByte[829] = (byte) i;
            if (sha1_32(aryByte) == 1448535476) break;
        }
        for (int i = 105; i < 112; i++) {
            aryByte[830] = (byte) i;
            if (sha1_32(aryByte) == 575866038) break;
        }
        for (int i = 54; i < 64; i++) {
            aryByte[831] = (byte) i;
            if (sha1_32(aryByte) == 81432135) break;
        }
        for (int i = -128; i < -112; i++) {
            aryByte[832] = (byte) i;
            if (sha1_32(aryByte) == 726344814) break;
        }
        for (int i = -112; i < -107; i++) {
            aryByte[833] = (byte) i;
            if (sha1_32(aryByte) == 700391042) break;
        }
        for (int i = -102; i < -84; i++) {
            aryByte[834] = (byte) i;
            if (sha1_32(aryByte) == 1803725163) break;
        }
        for (int i = -58; i < -47; i++) {
            aryByte[835] = (byte) i;
            if (sha1_32(aryByte) == -1666648032) break;
        }
        for (int i = -101; i < -77; i++) {
            aryByte[836] = (byte) i;
            if (sha1_32(aryByte) == -1543582499) break;
        }
        for (int i = 51; i < 74; i++) {
            aryByte[837] = (byte) i;
            if (sha1_32(aryByte) == 1932122859) break;
        }
        for (int i = 25; i < 41; i++) {
            aryByte[838] = (byte) i;
            if (sha1_32(aryByte) == 239886205) break;
        }
        for (int i = -66; i < -60; i++) {
            aryByte[839] = (byte) i;
            if (sha1_32(aryByte) == -1588448910) break;
        }
        for (int i = 105; i < 120; i++) {
            aryByte[840] = (byte) i;
            if (sha1_32(aryByte) == -521110639) break;
        }
        for (int i = -103; i < -98; i++) {
            aryByte[841] = (byte) i;
            if (sha1_32(aryByte) == -1186148408) break;
        }
        for (int i = -123; i < -114; i++) {
            aryByte[842] = (byte) i;
            if (sha1_32(aryByte) == -588325721) break;
        }
        for (int i = 22; i < 43; i++) {
            aryByte[843] = (byte) i;
            if (sha1_32(aryByte) == -182543758) break;
        }
        for (int i = 119; i < 128; i++) {
            aryByte[844] = (byte) i;
            if (sha1_32(aryByte) == -818677015) break;
        }
        for (int i = 89; i < 117; i++) {
            aryByte[845] = (byte) i;
            if (sha1_32(aryByte) == -1975902573) break;
        }
        for (int i = -20; i < -6; i++) {
            aryByte[846] = (byte) i;
            if (sha1_32(aryByte) == -1189201775) break;
        }
        for (int i = -8; i < 5; i++) {
            aryByte[847] = (byte) i;
            if (sha1_32(aryByte) == -1880317914) break;
        }
        for (int i = -76; i < -65; i++) {
            aryByte[848] = (byte) i;
            if (sha1_32(aryByte) == -1811847588) break;
        }
        // Nineteen candidates from 0 to 18. The first check repeats the state left by the previous
        // loop, because index 849 already holds 0.
        for (int i = 0; i < 19; i++) {
            aryByte[849] = (byte) i;
            if (sha1_32(aryByte) == 247358560) break;
        }
        for (int i = 90; i < 100; i++) {
            aryByte[850] = (byte) i;
            if (sha1_32(aryByte) == 456531935) break;
        }
        for (int i = 2; i < 14; i++) {
            aryByte[851] = (byte) i;
            if (sha1_32(aryByte) == 1875936697) break;
        }
        for (int i = -18; i < 1; i++) {
            aryByte[852] = (byte) i;
            if (sha1_32(aryByte) == 1672322905) break;
        }
        for (int i = 11; i < 24; i++) {
            aryByte[853] = (byte) i;
            if (sha1_32(aryByte) == -820206943) break;
        }
        for (int i = -128; i < -110; i++) {
            aryByte[854] = (byte) i;
            if (sha1_32(aryByte) == 1426966299) break;
        }
        for (int i = 91; i < 110; i++) {
            aryByte[855] = (byte) i;
            if (sha1_32(aryByte) == -254630995) break;
        }
        // Four candidates, 124 to 127.
        for (int i = 124; i < 128; i++) {
            aryByte[856] = (byte) i;
            if (sha1_32(aryByte) == 596789840) break;
        }
        for (int i = -11; i < 2; i++) {
            aryByte[857] = (byte) i;
            if (sha1_32(aryByte) == 22801739) break;
        }
        for (int i = 38; i < 56; i++) {
            aryByte[858] = (byte) i;
            if (sha1_32(aryByte) == -983246234) break;
        }
        for (int i = -41; i < -21; i++) {
            aryByte[859] = (byte) i;
            if (sha1_32(aryByte) == -822308288) break;
        }
        for (int i = -30; i < -13; i++) {
            aryByte[860] = (byte) i;
            if (sha1_32(aryByte) == -1905564394) break;
        }
        for (int i = 56; i < 83; i++) {
            aryByte[861] = (byte) i;
            if (sha1_32(aryByte) == 1143508184) break;
        }
        for (int i = -67; i < -47; i++) {
            aryByte[862] = (byte) i;
            if (sha1_32(aryByte) == -567888920) break;
        }
        for (int i = -114; i < -90; i++) {
            aryByte[863] = (byte) i;
            if (sha1_32(aryByte) == -312710095) break;
        }
        // Four candidates, -8 to -5, which are unsigned 248 to 251.
        for (int i = -8; i < -4; i++) {
            aryByte[864] = (byte) i;
            if (sha1_32(aryByte) == -684256836) break;
        }
        for (int i = 96; i < 111; i++) {
            aryByte[865] = (byte) i;
            if (sha1_32(aryByte) == -1853024589) break;
        }
        for (int i = 46; i < 60; i++) {
            aryByte[866] = (byte) i;
            if (sha1_32(aryByte) == 154321853) break;
        }
        for (int i = -41; i < -31; i++) {
            aryByte[867] = (byte) i;
            if (sha1_32(aryByte) == -1643184951) break;
        }
        for (int i = 84; i < 90; i++) {
            aryByte[868] = (byte) i;
            if (sha1_32(aryByte) == -358292295) break;
        }
        for (int i = 73; i < 81; i++) {
            aryByte[869] = (byte) i;
            if (sha1_32(aryByte) == 1735570338) break;
        }
        for (int i = -98; i < -84; i++) {
            aryByte[870] = (byte) i;
            if (sha1_32(aryByte) == 2018146539) break;
        }
        for (int i = -44; i < -28; i++) {
            aryByte[871] = (byte) i;
            if (sha1_32(aryByte) == 1324813886) break;
        }
        for (int i = 70; i < 90; i++) {
            aryByte[872] = (byte) i;
            if (sha1_32(aryByte) == 1277224010) break;
        }
        for (int i = -78; i < -64; i++) {
            aryByte[873] = (byte) i;
            if (sha1_32(aryByte) == -143632301) break;
        }
        // Three candidates, -32 to -30, which are unsigned 224 to 226.
        for (int i = -32; i < -29; i++) {
            aryByte[874] = (byte) i;
            if (sha1_32(aryByte) == -516589685) break;
        }
        for (int i = 16; i < 28; i++) {
            aryByte[875] = (byte) i;
            if (sha1_32(aryByte) == -202777882) break;
        }
        for (int i = -21; i < -5; i++) {
            aryByte[876] = (byte) i;
            if (sha1_32(aryByte) == 1944675126) break;
        }
        for (int i = -40; i < -13; i++) {
            aryByte[877] = (byte) i;
            if (sha1_32(aryByte) == -346469253) break;
        }
        for (int i = -43; i < -31; i++) {
            aryByte[878] = (byte) i;
            if (sha1_32(aryByte) == -1314014359) break;
        }
        for (int i = -95; i < -74; i++) {
            aryByte[879] = (byte) i;
            if (sha1_32(aryByte) == 1796496756) break;
        }
        for (int i = -104; i < -82; i++) {
            aryByte[880] = (byte) i;
            if (sha1_32(aryByte) == 730222976) break;
        }
        for (int i = 99; i < 111; i++) {
            aryByte[881] = (byte) i;
            if (sha1_32(aryByte) == 845810194) break;
        }
        for (int i = -110; i < -98; i++) {
            aryByte[882] = (byte) i;
            if (sha1_32(aryByte) == 2053131232) break;
        }
        for (int i = 11; i < 21; i++) {
            aryByte[883] = (byte) i;
            if (sha1_32(aryByte) == 938730913) break;
        }
        for (int i = 90; i < 100; i++) {
            aryByte[884] = (byte) i;
            if (sha1_32(aryByte) == 890496766) break;
        }
        for (int i = 112; i < 128; i++) {
            aryByte[885] = (byte) i;
            if (sha1_32(aryByte) == 577481033) break;
        }
        // Twelve candidates, 116 through 127.
        for (int i = 116; i < 128; i++) {
            aryByte[886] = (byte) i;
            if (sha1_32(aryByte) == 1149617045) break;
        }
        for (int i = -21; i < 5; i++) {
            aryByte[887] = (byte) i;
            if (sha1_32(aryByte) == -1157757131) break;
        }
        for (int i = 91; i < 111; i++) {
            aryByte[888] = (byte) i;
            if (sha1_32(aryByte) == -1921723329) break;
        }
        for (int i = 121; i < 128; i++) {
            aryByte[889] = (byte) i;
            if (sha1_32(aryByte) == 1552964924) break;
        }
        for (int i = -117; i < -108; i++) {
            aryByte[890] = (byte) i;
            if (sha1_32(aryByte) == 608417126) break;
        }
        for (int i = -60; i < -42; i++) {
            aryByte[891] = (byte) i;
            if (sha1_32(aryByte) == -601847741) break;
        }
        for (int i = 50; i < 57; i++) {
            aryByte[892] = (byte) i;
            if (sha1_32(aryByte) == 1889781991) break;
        }
        for (int i = 26; i < 47; i++) {
            aryByte[893] = (byte) i;
            if (sha1_32(aryByte) == 1936067264) break;
        }
        for (int i = 5; i < 22; i++) {
            aryByte[894] = (byte) i;
            if (sha1_32(aryByte) == 1535778050) break;
        }
        for (int i = 33; i < 55; i++) {
            aryByte[895] = (byte) i;
            if (sha1_32(aryByte) == 1175624084) break;
        }
        for (int i = 35; i < 45; i++) {
            aryByte[896] = (byte) i;
            if (sha1_32(aryByte) == -308504130) break;
        }
        for (int i = -113; i < -85; i++) {
            aryByte[897] = (byte) i;
            if (sha1_32(aryByte) == 1767323813) break;
        }
        for (int i = 38; i < 58; i++) {
            aryByte[898] = (byte) i;
            if (sha1_32(aryByte) == -165942007) break;
        }
        for (int i = 95; i < 103; i++) {
            aryByte[899] = (byte) i;
            if (sha1_32(aryByte) == -1617867448) break;
        }
        for (int i = 35; i < 50; i++) {
            aryByte[900] = (byte) i;
            if (sha1_32(aryByte) == -1154379968) break;
        }
        for (int i = 16; i < 30; i++) {
            aryByte[901] = (byte) i;
            if (sha1_32(aryByte) == -866038811) break;
        }
        for (int i = -51; i < -33; i++) {
            aryByte[902] = (byte) i;
            if (sha1_32(aryByte) == 2141946657) break;
        }
        for (int i = 115; i < 128; i++) {
            aryByte[903] = (byte) i;
            if (sha1_32(aryByte) == -1376882702) break;
        }
        for (int i = -72; i < -58; i++) {
            aryByte[904] = (byte) i;
            if (sha1_32(aryByte) == 1427339334) break;
        }
        for (int i = 97; i < 114; i++) {
            aryByte[905] = (byte) i;
            if (sha1_32(aryByte) == -1794408182) break;
        }
        for (int i = 1; i < 11; i++) {
            aryByte[906] = (byte) i;
            if (sha1_32(aryByte) == -78939086) break;
        }
        for (int i = 84; i < 106; i++) {
            aryByte[907] = (byte) i;
            if (sha1_32(aryByte) == -579313211) break;
        }
        for (int i = -18; i < 2; i++) {
            aryByte[908] = (byte) i;
            if (sha1_32(aryByte) == 867191399) break;
        }
        for (int i = -52; i < -24; i++) {
            aryByte[909] = (byte) i;
            if (sha1_32(aryByte) == -1974850684) break;
        }
        for (int i = -81; i < -72; i++) {
            aryByte[910] = (byte) i;
            if (sha1_32(aryByte) == -1122344825) break;
        }
        for (int i = 16; i < 33; i++) {
            aryByte[911] = (byte) i;
            if (sha1_32(aryByte) == 1755958824) break;
        }
        for (int i = -121; i < -112; i++) {
            aryByte[912] = (byte) i;
            if (sha1_32(aryByte) == 1086710491) break;
        }
        for (int i = -109; i < -82; i++) {
            aryByte[913] = (byte) i;
            if (sha1_32(aryByte) == -826166430) break;
        }
        for (int i = 60; i < 80; i++) {
            aryByte[914] = (byte) i;
            if (sha1_32(aryByte) == -1697671725) break;
        }
        for (int i = -71; i < -47; i++) {
            aryByte[915] = (byte) i;
            if (sha1_32(aryByte) == 1436694213) break;
        }
        for (int i = -128; i < -114; i++) {
            aryByte[916] = (byte) i;
            if (sha1_32(aryByte) == -294884669) break;
        }
        for (int i = -67; i < -52; i++) {
            aryByte[917] = (byte) i;
            if (sha1_32(aryByte) == 123727068) break;
        }
        // Four candidates, 107 to 110.
        for (int i = 107; i < 111; i++) {
            aryByte[918] = (byte) i;
            if (sha1_32(aryByte) == -823691758) break;
        }
        for (int i = -98; i < -86; i++) {
            aryByte[919] = (byte) i;
            if (sha1_32(aryByte) == 1768436463) break;
        }
        for (int i = -46; i < -27; i++) {
            aryByte[920] = (byte) i;
            if (sha1_32(aryByte) == -1611126422) break;
        }
        // Five candidates, 43 to 47.
        for (int i = 43; i < 48; i++) {
            aryByte[921] = (byte) i;
            if (sha1_32(aryByte) == -149879055) break;
        }
        for (int i = -15; i < 14; i++) {
            aryByte[922] = (byte) i;
            if (sha1_32(aryByte) == -149879055) break;
        }
        for (int i = 23; i < 38; i++) {
            aryByte[923] = (byte) i;
            if (sha1_32(aryByte) == 1073513446) break;
        }
        for (int i = 81; i < 93; i++) {
            aryByte[924] = (byte) i;
            if (sha1_32(aryByte) == 557232621) break;
        }
        for (int i = -25; i < -4; i++) {
            aryByte[925] = (byte) i;
            if (sha1_32(aryByte) == 1064722161) break;
        }
        for (int i = 33; i < 44; i++) {
            aryByte[926] = (byte) i;
            if (sha1_32(aryByte) == -1132501827) break;
        }
        for (int i = -86; i < -74; i++) {
            aryByte[927] = (byte) i;
            if (sha1_32(aryByte) == 1497177627) break;
        }
        for (int i = 85; i < 102; i++) {
            aryByte[928] = (byte) i;
            if (sha1_32(aryByte) == -846853618) break;
        }
        for (int i = 46; i < 55; i++) {
            aryByte[929] = (byte) i;
            if (sha1_32(aryByte) == -876595422) break;
        }
        for (int i = 41; i < 61; i++) {
            aryByte[930] = (byte) i;
            if (sha1_32(aryByte) == 1715227181) break;
        }
        for (int i = 115; i < 125; i++) {
            aryByte[931] = (byte) i;
            if (sha1_32(aryByte) == -858810205) break;
        }
        for (int i = -89; i < -75; i++) {
            aryByte[932] = (byte) i;
            if (sha1_32(aryByte) == 534821001) break;
        }
        for (int i = 56; i < 72; i++) {
            aryByte[933] = (byte) i;
            if (sha1_32(aryByte) == -706331433) break;
        }
        for (int i = 91; i < 108; i++) {
            aryByte[934] = (byte) i;
            if (sha1_32(aryByte) == 1256520673) break;
        }
        for (int i = -22; i < -7; i++) {
            aryByte[935] = (byte) i;
            if (sha1_32(aryByte) == -697736082) break;
        }
        for (int i = 74; i < 83; i++) {
            aryByte[936] = (byte) i;
            if (sha1_32(aryByte) == -299985067) break;
        }
        for (int i = -109; i < -96; i++) {
            aryByte[937] = (byte) i;
            if (sha1_32(aryByte) == 1004302542) break;
        }
        for (int i = -64; i < -35; i++) {
            aryByte[938] = (byte) i;
            if (sha1_32(aryByte) == -769268813) break;
        }
        for (int i = -74; i < -60; i++) {
            aryByte[939] = (byte) i;
            if (sha1_32(aryByte) == 1978214536) break;
        }
        for (int i = 37; i < 49; i++) {
            aryByte[940] = (byte) i;
            if (sha1_32(aryByte) == 1086218308) break;
        }
        for (int i = 55; i < 64; i++) {
            aryByte[941] = (byte) i;
            if (sha1_32(aryByte) == 2142587772) break;
        }
        for (int i = -32; i < -8; i++) {
            aryByte[942] = (byte) i;
            if (sha1_32(aryByte) == 44805630) break;
        }
        for (int i = -95; i < -69; i++) {
            aryByte[943] = (byte) i;
            if (sha1_32(aryByte) == 934002700) break;
        }
        for (int i = 58; i < 79; i++) {
            aryByte[944] = (byte) i;
            if (sha1_32(aryByte) == -1128495545) break;
        }
        for (int i = -64; i < -50; i++) {
            aryByte[945] = (byte) i;
            if (sha1_32(aryByte) == 2091900699) break;
        }
        for (int i = -98; i < -84; i++) {
            aryByte[946] = (byte) i;
            if (sha1_32(aryByte) == 1364566188) break;
        }
        for (int i = 18; i < 28; i++) {
            aryByte[947] = (byte) i;
            if (sha1_32(aryByte) == 713405472) break;
        }
        for (int i = 95; i < 102; i++) {
            aryByte[948] = (byte) i;
            if (sha1_32(aryByte) == -1069761269) break;
        }
        for (int i = -118; i < -97; i++) {
            aryByte[949] = (byte) i;
            if (sha1_32(aryByte) == 1630845489) break;
        }
        for (int i = -124; i < -113; i++) {
            aryByte[950] = (byte) i;
            if (sha1_32(aryByte) == 1983219120) break;
        }
        for (int i = 92; i < 103; i++) {
            aryByte[951] = (byte) i;
            if (sha1_32(aryByte) == -1567690188) break;
        }
        // Five candidates, -124 to -120, which are unsigned 132 to 136.
        for (int i = -124; i < -119; i++) {
            aryByte[952] = (byte) i;
            if (sha1_32(aryByte) == 1612922267) break;
        }
        for (int i = 25; i < 37; i++) {
            aryByte[953] = (byte) i;
            if (sha1_32(aryByte) == 1884399865) break;
        }
        for (int i = -52; i < -42; i++) {
            aryByte[954] = (byte) i;
            if (sha1_32(aryByte) == 1457891034) break;
        }
        for (int i = 37; i < 58; i++) {
            aryByte[955] = (byte) i;
            if (sha1_32(aryByte) == -410145123) break;
        }
        for (int i = -68; i < -49; i++) {
            aryByte[956] = (byte) i;
            if (sha1_32(aryByte) == 887526974) break;
        }
        for (int i = 15; i < 23; i++) {
            aryByte[957] = (byte) i;
            if (sha1_32(aryByte) == 350712835) break;
        }
        for (int i = -59; i < -50; i++) {
            aryByte[958] = (byte) i;
            if (sha1_32(aryByte) == -1153054850) break;
        }
        for (int i = -40; i < -19; i++) {
            aryByte[959] = (byte) i;
            if (sha1_32(aryByte) == 377041117) break;
        }
        for (int i = 18; i < 36; i++) {
            aryByte[960] = (byte) i;
            if (sha1_32(aryByte) == -1472590624) break;
        }
        for (int i = 65; i < 87; i++) {
            aryByte[961] = (byte) i;
            if (sha1_32(aryByte) == -1847556094) break;
        }
        for (int i = -96; i < -87; i++) {
            aryByte[962] = (byte) i;
            if (sha1_32(aryByte) == -1056247295) break;
        }
        for (int i = -120; i < -106; i++) {
            aryByte[963] = (byte) i;
            if (sha1_32(aryByte) == -824654573) break;
        }
        // Thirty-one candidates, -6 to 24, the widest span in this stretch. A miss costs about 620
        // SHA-1 blocks.
        for (int i = -6; i < 25; i++) {
            aryByte[964] = (byte) i;
            if (sha1_32(aryByte) == -1073573055) break;
        }
        for (int i = -91; i < -83; i++) {
            aryByte[965] = (byte) i;
            if (sha1_32(aryByte) == 1302284602) break;
        }
        for (int i = -7; i < 11; i++) {
            aryByte[966] = (byte) i;
            if (sha1_32(aryByte) == 2029430210) break;
        }
        // Five candidates, 106 to 110.
        for (int i = 106; i < 111; i++) {
            aryByte[967] = (byte) i;
            if (sha1_32(aryByte) == 1184708787) break;
        }
        for (int i = -121; i < -109; i++) {
            aryByte[968] = (byte) i;
            if (sha1_32(aryByte) == 1663106404) break;
        }
        for (int i = -112; i < -94; i++) {
            aryByte[969] = (byte) i;
            if (sha1_32(aryByte) == -937226385) break;
        }
        for (int i = -109; i < -99; i++) {
            aryByte[970] = (byte) i;
            if (sha1_32(aryByte) == 1426367816) break;
        }
        for (int i = 8; i < 14; i++) {
            aryByte[971] = (byte) i;
            if (sha1_32(aryByte) == 1948232793) break;
        }
        for (int i = 30; i < 39; i++) {
            aryByte[972] = (byte) i;
            if (sha1_32(aryByte) == 626976970) break;
        }
        for (int i = 85; i < 100; i++) {
            aryByte[973] = (byte) i;
            if (sha1_32(aryByte) == -710998614) break;
        }
        for (int i = 113; i < 128; i++) {
            aryByte[974] = (byte) i;
            if (sha1_32(aryByte) == 1665276050) break;
        }
        for (int i = -75; i < -61; i++) {
            aryByte[975] = (byte) i;
            if (sha1_32(aryByte) == 192874290) break;
        }
        for (int i = -99; i < -90; i++) {
            aryByte[976] = (byte) i;
            if (sha1_32(aryByte) == -97035225) break;
        }
        for (int i = 19; i < 35; i++) {
            aryByte[977] = (byte) i;
            if (sha1_32(aryByte) == -1735252643) break;
        }
        for (int i = -17; i < -3; i++) {
            aryByte[978] = (byte) i;
            if (sha1_32(aryByte) == 436448434) break;
        }
        for (int i = -52; i < -36; i++) {
            aryByte[979] = (byte) i;
            if (sha1_32(aryByte) == -2139832468) break;
        }
        for (int i = 108; i < 128; i++) {
            aryByte[980] = (byte) i;
            if (sha1_32(aryByte) == -1650366778) break;
        }
        for (int i = -60; i < -43; i++) {
            aryByte[981] = (byte) i;
            if (sha1_32(aryByte) == -267657637) break;
        }
        for (int i = 72; i < 89; i++) {
            aryByte[982] = (byte) i;
            if (sha1_32(aryByte) == -1829754966) break;
        }
        for (int i = 121; i < 128; i++) {
            aryByte[983] = (byte) i;
            if (sha1_32(aryByte) == -938627869) break;
        }
        for (int i = 91; i < 112; i++) {
            aryByte[984] = (byte) i;
            if (sha1_32(aryByte) == -1044178141) break;
        }
        for (int i = 69; i < 84; i++) {
            aryByte[985] = (byte) i;
            if (sha1_32(aryByte) == 273322205) break;
        }
        for (int i = 65; i < 76; i++) {
            aryByte[986] = (byte) i;
            if (sha1_32(aryByte) == -1275627262) break;
        }
        for (int i = -46; i < -21; i++) {
            aryByte[987] = (byte) i;
            if (sha1_32(aryByte) == 811873142) break;
        }
        for (int i = 42; i < 53; i++) {
            aryByte[988] = (byte) i;
            if (sha1_32(aryByte) == 1982283782) break;
        }
        for (int i = 109; i < 128; i++) {
            aryByte[989] = (byte) i;
            if (sha1_32(aryByte) == 643445412) break;
        }
        for (int i = -124; i < -112; i++) {
            aryByte[990] = (byte) i;
            if (sha1_32(aryByte) == -1418348641) break;
        }
        for (int i = -103; i < -88; i++) {
            aryByte[991] = (byte) i;
            if (sha1_32(aryByte) == -394551054) break;
        }
        for (int i = 18; i < 48; i++) {
            aryByte[992] = (byte) i;
            if (sha1_32(aryByte) == 698763419) break;
        }
        for (int i = 21; i < 51; i++) {
            aryByte[993] = (byte) i;
            if (sha1_32(aryByte) == 873483755) break;
        }
        for (int i = -48; i < -28; i++) {
            aryByte[994] = (byte) i;
            if (sha1_32(aryByte) == -333115568) break;
        }
        for (int i = -109; i < -91; i++) {
            aryByte[995] = (byte) i;
            if (sha1_32(aryByte) == 135182075) break;
        }
        for (int i = 104; i < 127; i++) {
            aryByte[996] = (byte) i;
            if (sha1_32(aryByte) == 159896340) break;
        }
        for (int i = -3; i < 23; i++) {
            aryByte[997] = (byte) i;
            if (sha1_32(aryByte) == -1579010624) break;
        }
        for (int i = -50; i < -29; i++) {
            aryByte[998] = (byte) i;
            if (sha1_32(aryByte) == 616730827) break;
        }
        for (int i = -64; i < -47; i++) {
            aryByte[999] = (byte) i;
            if (sha1_32(aryByte) == -993144662) break;
        }
        for (int i = 68; i < 86; i++) {
            aryByte[1000] = (byte) i;
            if (sha1_32(aryByte) == 1954006685) break;
        }
        for (int i = -17; i < 2; i++) {
            aryByte[1001] = (byte) i;
            if (sha1_32(aryByte) == -1334836514) break;
        }
        for (int i = -20; i < -3; i++) {
            aryByte[1002] = (byte) i;
            if (sha1_32(aryByte) == 1462589218) break;
        }
        // Six candidates at the top, 122 to 127.
        for (int i = 122; i < 128; i++) {
            aryByte[1003] = (byte) i;
            if (sha1_32(aryByte) == -2097831422) break;
        }
        for (int i = 34; i < 51; i++) {
            aryByte[1004] = (byte) i;
            if (sha1_32(aryByte) == 395903052) break;
        }
        for (int i = 30; i < 46; i++) {
            aryByte[1005] = (byte) i;
            if (sha1_32(aryByte) == -580257474) break;
        }
        for (int i = -72; i < -54; i++) {
            aryByte[1006] = (byte) i;
            if (sha1_32(aryByte) == 1718928632) break;
        }
        for (int i = 57; i < 72; i++) {
            aryByte[1007] = (byte) i;
            if (sha1_32(aryByte) == 708489323) break;
        }
        for (int i = 114; i < 128; i++) {
            aryByte[1008] = (byte) i;
            if (sha1_32(aryByte) == 1975287589) break;
        }
        for (int i = 31; i < 56; i++) {
            aryByte[1009] = (byte) i;
            if (sha1_32(aryByte) == -1420874371) break;
        }
        for (int i = -34; i < -15; i++) {
            aryByte[1010] = (byte) i;
            if (sha1_32(aryByte) == 1667214683) break;
        }
        for (int i = -100; i < -81; i++) {
            aryByte[1011] = (byte) i;
            if (sha1_32(aryByte) == 571751023) break;
        }
        for (int i = -109; i < -94; i++) {
            aryByte[1012] = (byte) i;
            if (sha1_32(aryByte) == -1530484126) break;
        }
        for (int i = 63; i < 77; i++) {
            aryByte[1013] = (byte) i;
            if (sha1_32(aryByte) == 473350690) break;
        }
        for (int i = 63; i < 81; i++) {
            aryByte[1014] = (byte) i;
            if (sha1_32(aryByte) == -97640104) break;
        }
        for (int i = 42; i < 61; i++) {
            aryByte[1015] = (byte) i;
            if (sha1_32(aryByte) == 231223699) break;
        }
        for (int i = -115; i < -104; i++) {
            aryByte[1016] = (byte) i;
            if (sha1_32(aryByte) == -1053719036) break;
        }
        for (int i = -126; i < -109; i++) {
            aryByte[1017] = (byte) i;
            if (sha1_32(aryByte) == 860937346) break;
        }
        for (int i = 52; i < 60; i++) {
            aryByte[1018] = (byte) i;
            if (sha1_32(aryByte) == 252899221) break;
        }
        for (int i = -55; i < -35; i++) {
            aryByte[1019] = (byte) i;
            if (sha1_32(aryByte) == 215422686) break;
        }
        for (int i = -125; i < -114; i++) {
            aryByte[1020] = (byte) i;
            if (sha1_32(aryByte) == -1274312249) break;
        }
        // Three candidates, 106 to 108.
        for (int i = 106; i < 109; i++) {
            aryByte[1021] = (byte) i;
            if (sha1_32(aryByte) == 2087619316) break;
        }
        for (int i = -2; i < 17; i++) {
            aryByte[1022] = (byte) i;
            if (sha1_32(aryByte) == -29737781) break;
        }
        for (int i = 78; i < 85; i++) {
            aryByte[1023] = (byte) i;
            if (sha1_32(aryByte) == -1552804071) break;
        }
        for (int i = -57; i < -40; i++) {
            aryByte[1024] = (byte) i;
            if (sha1_32(aryByte) == 1952010186) break;
        }
        for (int i = 96; i < 110; i++) {
            aryByte[1025] = (byte) i;
            if (sha1_32(aryByte) == -851792786) break;
        }
        for (int i = -71; i < -58; i++) {
            aryByte[1026] = (byte) i;
            if (sha1_32(aryByte) == 2117242012) break;
        }
        for (int i = 107; i < 118; i++) {
            aryByte[1027] = (byte) i;
            if (sha1_32(aryByte) == 1007320389) break;
        }
        for (int i = -29; i < -16; i++) {
            aryByte[1028] = (byte) i;
            if (sha1_32(aryByte) == -1125501642) break;
        }
        for (int i = -91; i < -76; i++) {
            aryByte[1029] = (byte) i;
            if (sha1_32(aryByte) == -1794489995) break;
        }
        for (int i = -65; i < -49; i++) {
            aryByte[1030] = (byte) i;
            if (sha1_32(aryByte) == -1590542110) break;
        }
        for (int i = -96; i < -73; i++) {
            aryByte[1031] = (byte) i;
            if (sha1_32(aryByte) == -1132492152) break;
        }
        for (int i = -119; i < -107; i++) {
            aryByte[1032] = (byte) i;
            if (sha1_32(aryByte) == 861369767) break;
        }
        for (int i = 103; i < 116; i++) {
            aryByte[1033] = (byte) i;
            if (sha1_32(aryByte) == 1005643448) break;
        }
        for (int i = -46; i < -28; i++) {
            aryByte[1034] = (byte) i;
            if (sha1_32(aryByte) == 1440589095) break;
        }
        for (int i = -19; i < -10; i++) {
            aryByte[1035] = (byte) i;
            if (sha1_32(aryByte) == 2098037330) break;
        }
        for (int i = -14; i < 6; i++) {
            aryByte[1036] = (byte) i;
            if (sha1_32(aryByte) == 731731524) break;
        }
        for (int i = -92; i < -67; i++) {
            aryByte[1037] = (byte) i;
            if (sha1_32(aryByte) == -312573108) break;
        }
        // Four candidates, 8 through 11.
        for (int i = 8; i < 12; i++) {
            aryByte[1038] = (byte) i;
            if (sha1_32(aryByte) == -2017210031) break;
        }
        for (int i = 14; i < 39; i++) {
            aryByte[1039] = (byte) i;
            if (sha1_32(aryByte) == -2083860459) break;
        }
        for (int i = 78; i < 103; i++) {
            aryByte[1040] = (byte) i;
            if (sha1_32(aryByte) == -406476752) break;
        }
        for (int i = 5; i < 24; i++) {
            aryByte[1041] = (byte) i;
            if (sha1_32(aryByte) == 1032816363) break;
        }
        for (int i = -98; i < -81; i++) {
            aryByte[1042] = (byte) i;
            if (sha1_32(aryByte) == -1149738152) break;
        }
        // Three candidates, -117 to -115, which are unsigned 139 to 141.
        for (int i = -117; i < -114; i++) {
            aryByte[1043] = (byte) i;
            if (sha1_32(aryByte) == -1424944433) break;
        }
        for (int i = 87; i < 96; i++) {
            aryByte[1044] = (byte) i;
            if (sha1_32(aryByte) == 1992216142) break;
        }
        for (int i = -119; i < -94; i++) {
            aryByte[1045] = (byte) i;
            if (sha1_32(aryByte) == -415016441) break;
        }
        for (int i = -83; i < -61; i++) {
            aryByte[1046] = (byte) i;
            if (sha1_32(aryByte) == -1958316245) break;
        }
        for (int i = -63; i < -54; i++) {
            aryByte[1047] = (byte) i;
            if (sha1_32(aryByte) == -1114513555) break;
        }
        for (int i = -87; i < -73; i++) {
            aryByte[1048] = (byte) i;
            if (sha1_32(aryByte) == -921435873) break;
        }
        for (int i = 33; i < 42; i++) {
            aryByte[1049] = (byte) i;
            if (sha1_32(aryByte) == 1111022057) break;
        }
        for (int i = 71; i < 84; i++) {
            aryByte[1050] = (byte) i;
            if (sha1_32(aryByte) == -769951772) break;
        }
        for (int i = 16; i < 28; i++) {
            aryByte[1051] = (byte) i;
            if (sha1_32(aryByte) == 511034396) break;
        }
        for (int i = 110; i < 120; i++) {
            aryByte[1052] = (byte) i;
            if (sha1_32(aryByte) == -584452327) break;
        }
        for (int i = -71; i < -64; i++) {
            aryByte[1053] = (byte) i;
            if (sha1_32(aryByte) == -1809027721) break;
        }
        for (int i = -76; i < -57; i++) {
            aryByte[1054] = (byte) i;
            if (sha1_32(aryByte) == -1612788266) break;
        }
        for (int i = -121; i < -112; i++) {
            aryByte[1055] = (byte) i;
            if (sha1_32(aryByte) == -2079680070) break;
        }
        for (int i = -2; i < 14; i++) {
            aryByte[1056] = (byte) i;
            if (sha1_32(aryByte) == -2079680070) break;
        }
        for (int i = -40; i < -24; i++) {
            aryByte[1057] = (byte) i;
            if (sha1_32(aryByte) == -491341410) break;
        }
        for (int i = 12; i < 19; i++) {
            aryByte[1058] = (byte) i;
            if (sha1_32(aryByte) == 883461339) break;
        }
        for (int i = -47; i < -28; i++) {
            aryByte[1059] = (byte) i;
            if (sha1_32(aryByte) == 1517479567) break;
        }
        for (int i = -38; i < -28; i++) {
            aryByte[1060] = (byte) i;
            if (sha1_32(aryByte) == -1959807243) break;
        }
        for (int i = 68; i < 82; i++) {
            aryByte[1061] = (byte) i;
            if (sha1_32(aryByte) == -312481522) break;
        }
        for (int i = 6; i < 18; i++) {
            aryByte[1062] = (byte) i;
            if (sha1_32(aryByte) == 2064960570) break;
        }
        for (int i = 28; i < 48; i++) {
            aryByte[1063] = (byte) i;
            if (sha1_32(aryByte) == -960897308) break;
        }
        for (int i = 21; i < 39; i++) {
            aryByte[1064] = (byte) i;
            if (sha1_32(aryByte) == 610380563) break;
        }
        for (int i = 108; i < 115; i++) {
            aryByte[1065] = (byte) i;
            if (sha1_32(aryByte) == -1075547498) break;
        }
        for (int i = -17; i < -5; i++) {
            aryByte[1066] = (byte) i;
            if (sha1_32(aryByte) == -446161603) break;
        }
        for (int i = -124; i < -108; i++) {
            aryByte[1067] = (byte) i;
            if (sha1_32(aryByte) == 1547739461) break;
        }
        for (int i = -7; i < 5; i++) {
            aryByte[1068] = (byte) i;
            if (sha1_32(aryByte) == -132773804) break;
        }
        for (int i = 19; i < 26; i++) {
            aryByte[1069] = (byte) i;
            if (sha1_32(aryByte) == 203594359) break;
        }
        for (int i = -103; i < -96; i++) {
            aryByte[1070] = (byte) i;
            if (sha1_32(aryByte) == 696553935) break;
        }
        for (int i = -112; i < -98; i++) {
            aryByte[1071] = (byte) i;
            if (sha1_32(aryByte) == 308584603) break;
        }
        for (int i = 108; i < 118; i++) {
            aryByte[1072] = (byte) i;
            if (sha1_32(aryByte) == 431476056) break;
        }
        for (int i = -21; i < 3; i++) {
            aryByte[1073] = (byte) i;
            if (sha1_32(aryByte) == 142185851) break;
        }
        for (int i = -115; i < -105; i++) {
            aryByte[1074] = (byte) i;
            if (sha1_32(aryByte) == -1173940032) break;
        }
        for (int i = -92; i < -76; i++) {
            aryByte[1075] = (byte) i;
            if (sha1_32(aryByte) == 485068339) break;
        }
        for (int i = -58; i < -50; i++) {
            aryByte[1076] = (byte) i;
            if (sha1_32(aryByte) == -1234152662) break;
        }
        for (int i = 109; i < 128; i++) {
            aryByte[1077] = (byte) i;
            if (sha1_32(aryByte) == 1171288962) break;
        }
        for (int i = 99; i < 111; i++) {
            aryByte[1078] = (byte) i;
            if (sha1_32(aryByte) == -1451339023) break;
        }
        for (int i = -38; i < -23; i++) {
            aryByte[1079] = (byte) i;
            if (sha1_32(aryByte) == -1288679956) break;
        }
        for (int i = -7; i < 9; i++) {
            aryByte[1080] = (byte) i;
            if (sha1_32(aryByte) == 1011328004) break;
        }
        for (int i = -122; i < -107; i++) {
            aryByte[1081] = (byte) i;
            if (sha1_32(aryByte) == 889017867) break;
        }
        for (int i = 118; i < 123; i++) {
            aryByte[1082] = (byte) i;
            if (sha1_32(aryByte) == -109744591) break;
        }
        for (int i = -2; i < 15; i++) {
            aryByte[1083] = (byte) i;
            if (sha1_32(aryByte) == 1171116142) break;
        }
        for (int i = 98; i < 123; i++) {
            aryByte[1084] = (byte) i;
            if (sha1_32(aryByte) == 96652461) break;
        }
        for (int i = 31; i < 54; i++) {
            aryByte[1085] = (byte) i;
            if (sha1_32(aryByte) == 895976321) break;
        }
        // Four candidates, 107 to 110.
        for (int i = 107; i < 111; i++) {
            aryByte[1086] = (byte) i;
            if (sha1_32(aryByte) == 1924139308) break;
        }
        for (int i = 82; i < 103; i++) {
            aryByte[1087] = (byte) i;
            if (sha1_32(aryByte) == 1536413312) break;
        }
        for (int i = -15; i < 8; i++) {
            aryByte[1088] = (byte) i;
            if (sha1_32(aryByte) == 1635855670) break;
        }
        for (int i = 85; i < 103; i++) {
            aryByte[1089] = (byte) i;
            if (sha1_32(aryByte) == -1173215652) break;
        }
        for (int i = -79; i < -63; i++) {
            aryByte[1090] = (byte) i;
            if (sha1_32(aryByte) == -398976953) break;
        }
        for (int i = 80; i < 102; i++) {
            aryByte[1091] = (byte) i;
            if (sha1_32(aryByte) == -1607493463) break;
        }
        for (int i = 102; i < 119; i++) {
            aryByte[1092] = (byte) i;
            if (sha1_32(aryByte) == 1131111524) break;
        }
        for (int i = 35; i < 64; i++) {
            aryByte[1093] = (byte) i;
            if (sha1_32(aryByte) == 575300284) break;
        }
        for (int i = -95; i < -87; i++) {
            aryByte[1094] = (byte) i;
            if (sha1_32(aryByte) == -1333588996) break;
        }
        for (int i = -22; i < 3; i++) {
            aryByte[1095] = (byte) i;
            if (sha1_32(aryByte) == -935862822) break;
        }
        for (int i = 61; i < 81; i++) {
            aryByte[1096] = (byte) i;
            if (sha1_32(aryByte) == -181384873) break;
        }
        for (int i = 115; i < 128; i++) {
            aryByte[1097] = (byte) i;
            if (sha1_32(aryByte) == -55331024) break;
        }
        // Eleven candidates, 0 to 10. The first one again matches the slot's allocation value.
        for (int i = 0; i < 11; i++) {
            aryByte[1098] = (byte) i;
            if (sha1_32(aryByte) == 1984487123) break;
        }
        for (int i = 59; i < 77; i++) {
            aryByte[1099] = (byte) i;
            if (sha1_32(aryByte) == 423852870) break;
        }
        for (int i = 81; i < 89; i++) {
            aryByte[1100] = (byte) i;
            if (sha1_32(aryByte) == -994892100) break;
        }
        // Ten candidates, 88 to 97. This is the last search before the third directly written
        // byte.
        for (int i = 88; i < 98; i++) {
            aryByte[1101] = (byte) i;
            if (sha1_32(aryByte) == 1949849003) break;
        }
        // Index 1102 is written directly with 94 (0x5E) and no search. It becomes part of every
        // hash for the remaining 148 positions.
        aryByte[1102] = (byte) 94;
        sha1_32(aryByte);
        // Searching resumes at index 1103 with ten candidates, 16 to 25.
        for (int i = 16; i < 26; i++) {
            aryByte[1103] = (byte) i;
            if (sha1_32(aryByte) == 1665726106) break;
        }
        for (int i = 9; i < 33; i++) {
            aryByte[1104] = (byte) i;
            if (sha1_32(aryByte) == -1351807907) break;
        }
        for (int i = 108; i < 126; i++) {
            aryByte[1105] = (byte) i;
            if (sha1_32(aryByte) == -66415481) break;
        }
        for (int i = -70; i < -47; i++) {
            aryByte[1106] = (byte) i;
            if (sha1_32(aryByte) == -641720347) break;
        }
        for (int i = 111; i < 128; i++) {
            aryByte[1107] = (byte) i;
            if (sha1_32(aryByte) == -544456138) break;
        }
        for (int i = -123; i < -115; i++) {
            aryByte[1108] = (byte) i;
            if (sha1_32(aryByte) == -1400861134) break;
        }
        for (int i = -1; i < 17; i++) {
            aryByte[1109] = (byte) i;
            if (sha1_32(aryByte) == -252847478) break;
        }
        for (int i = 32; i < 53; i++) {
            aryByte[1110] = (byte) i;
            if (sha1_32(aryByte) == -1574631773) break;
        }
        for (int i = 52; i < 63; i++) {
            aryByte[1111] = (byte) i;
            if (sha1_32(aryByte) == 1414571454) break;
        }
        for (int i = -26; i < -2; i++) {
            aryByte[1112] = (byte) i;
            if (sha1_32(aryByte) == -1937379042) break;
        }
        for (int i = 21; i < 34; i++) {
            aryByte[1113] = (byte) i;
            if (sha1_32(aryByte) == -601109690) break;
        }
        // Three candidates, -89 to -87, which are unsigned 167 to 169.
        for (int i = -89; i < -86; i++) {
            aryByte[1114] = (byte) i;
            if (sha1_32(aryByte) == 2084359077) break;
        }
        for (int i = -120; i < -109; i++) {
            aryByte[1115] = (byte) i;
            if (sha1_32(aryByte) == -1401294272) break;
        }
        for (int i = -96; i < -82; i++) {
            aryByte[1116] = (byte) i;
            if (sha1_32(aryByte) == 1355175929) break;
        }
        for (int i = 54; i < 69; i++) {
            aryByte[1117] = (byte) i;
            if (sha1_32(aryByte) == 45283661) break;
        }
        for (int i = -36; i < -11; i++) {
            aryByte[1118] = (byte) i;
            if (sha1_32(aryByte) == -823915321) break;
        }
        for (int i = -50; i < -36; i++) {
            aryByte[1119] = (byte) i;
            if (sha1_32(aryByte) == 1589639564) break;
        }
        for (int i = -57; i < -35; i++) {
            aryByte[1120] = (byte) i;
            if (sha1_32(aryByte) == 303431393) break;
        }
        for (int i = 83; i < 88; i++) {
            aryByte[1121] = (byte) i;
            if (sha1_32(aryByte) == -244795262) break;
        }
        for (int i = 78; i < 94; i++) {
            aryByte[1122] = (byte) i;
            if (sha1_32(aryByte) == 949046100) break;
        }
        for (int i = -43; i < -33; i++) {
            aryByte[1123] = (byte) i;
            if (sha1_32(aryByte) == 2023954552) break;
        }
        // Four candidates, -11 to -8, which are unsigned 245 to 248.
        for (int i = -11; i < -7; i++) {
            aryByte[1124] = (byte) i;
            if (sha1_32(aryByte) == -1371674845) break;
        }
        for (int i = 48; i < 57; i++) {
            aryByte[1125] = (byte) i;
            if (sha1_32(aryByte) == 229100441) break;
        }
        for (int i = 60; i < 69; i++) {
            aryByte[1126] = (byte) i;
            if (sha1_32(aryByte) == 1429698102) break;
        }
        for (int i = 25; i < 36; i++) {
            aryByte[1127] = (byte) i;
            if (sha1_32(aryByte) == 1778047874) break;
        }
        for (int i = 96; i < 113; i++) {
            aryByte[1128] = (byte) i;
            if (sha1_32(aryByte) == -1463840131) break;
        }
        for (int i = 7; i < 18; i++) {
            aryByte[1129] = (byte) i;
            if (sha1_32(aryByte) == 1673571911) break;
        }
        for (int i = 22; i < 28; i++) {
            aryByte[1130] = (byte) i;
            if (sha1_32(aryByte) == 265405034) break;
        }
        for (int i = 112; i < 128; i++) {
            aryByte[1131] = (byte) i;
            if (sha1_32(aryByte) == -262328814) break;
        }
        for (int i = 12; i < 25; i++) {
            aryByte[1132] = (byte) i;
            if (sha1_32(aryByte) == 319263898) break;
        }
        for (int i = 111; i < 125; i++) {
            aryByte[1133] = (byte) i;
            if (sha1_32(aryByte) == -464259487) break;
        }
        for (int i = 22; i < 32; i++) {
            aryByte[1134] = (byte) i;
            if (sha1_32(aryByte) == 1403351484) break;
        }
        for (int i = -108; i < -98; i++) {
            aryByte[1135] = (byte) i;
            if (sha1_32(aryByte) == -911386276) break;
        }
        for (int i = -85; i < -66; i++) {
            aryByte[1136] = (byte) i;
            if (sha1_32(aryByte) == 2128667129) break;
        }
        for (int i = -116; i < -87; i++) {
            aryByte[1137] = (byte) i;
            if (sha1_32(aryByte) == -683875735) break;
        }
        for (int i = -117; i < -105; i++) {
            aryByte[1138] = (byte) i;
            if (sha1_32(aryByte) == -1980417595) break;
        }
        for (int i = 94; i < 110; i++) {
            aryByte[1139] = (byte) i;
            if (sha1_32(aryByte) == -1754530712) break;
        }
        for (int i = -122; i < -103; i++) {
            aryByte[1140] = (byte) i;
            if (sha1_32(aryByte) == 1753110250) break;
        }
        for (int i = -128; i < -114; i++) {
            aryByte[1141] = (byte) i;
            if (sha1_32(aryByte) == -1426314307) break;
        }
        for (int i = -114; i < -99; i++) {
            aryByte[1142] = (byte) i;
            if (sha1_32(aryByte) == 416621250) break;
        }
        for (int i = -112; i < -103; i++) {
            aryByte[1143] = (byte) i;
            if (sha1_32(aryByte) == -920706456) break;
        }
        for (int i = 95; i < 110; i++) {
            aryByte[1144] = (byte) i;
            if (sha1_32(aryByte) == 1243602058) break;
        }
        // Seventeen candidates, -17 to -1, which are unsigned 239 to 255. A miss leaves -1.
        for (int i = -17; i < 0; i++) {
            aryByte[1145] = (byte) i;
            if (sha1_32(aryByte) == 1066465052) break;
        }
        for (int i = 89; i < 106; i++) {
            aryByte[1146] = (byte) i;
            if (sha1_32(aryByte) == -2069837804) break;
        }
        for (int i = 36; i < 44; i++) {
            aryByte[1147] = (byte) i;
            if (sha1_32(aryByte) == -2020241902) break;
        }
        for (int i = -8; i < 5; i++) {
            aryByte[1148] = (byte) i;
            if (sha1_32(aryByte) == 1526935791) break;
        }
        for (int i = 46; i < 65; i++) {
            aryByte[1149] = (byte) i;
            if (sha1_32(aryByte) == 1173384236) break;
        }
        for (int i = -7; i < 7; i++) {
            aryByte[1150] = (byte) i;
            if (sha1_32(aryByte) == -1572642918) break;
        }
        for (int i = -61; i < -48; i++) {
            aryByte[1151] = (byte) i;
            if (sha1_32(aryByte) == -620580616) break;
        }
        for (int i = -33; i < -19; i++) {
            aryByte[1152] = (byte) i;
            if (sha1_32(aryByte) == -893591517) break;
        }
        for (int i = -86; i < -80; i++) {
            aryByte[1153] = (byte) i;
            if (sha1_32(aryByte) == -1721634707) break;
        }
        for (int i = 77; i < 90; i++) {
            aryByte[1154] = (byte) i;
            if (sha1_32(aryByte) == 384835879) break;
        }
        for (int i = 1; i < 15; i++) {
            aryByte[1155] = (byte) i;
            if (sha1_32(aryByte) == 53742373) break;
        }
        for (int i = 88; i < 103; i++) {
            aryByte[1156] = (byte) i;
            if (sha1_32(aryByte) == 184655807) break;
        }
        for (int i = -98; i < -76; i++) {
            aryByte[1157] = (byte) i;
            if (sha1_32(aryByte) == 1112052098) break;
        }
        for (int i = 27; i < 42; i++) {
            aryByte[1158] = (byte) i;
            if (sha1_32(aryByte) == -167485821) break;
        }
        for (int i = 92; i < 110; i++) {
            aryByte[1159] = (byte) i;
            if (sha1_32(aryByte) == -985171943) break;
        }
        for (int i = -2; i < 12; i++) {
            aryByte[1160] = (byte) i;
            if (sha1_32(aryByte) == 1095317551) break;
        }
        for (int i = 36; i < 54; i++) {
            aryByte[1161] = (byte) i;
            if (sha1_32(aryByte) == -683724918) break;
        }
        for (int i = 85; i < 103; i++) {
            aryByte[1162] = (byte) i;
            if (sha1_32(aryByte) == 1618524276) break;
        }
        for (int i = -82; i < -58; i++) {
            aryByte[1163] = (byte) i;
            if (sha1_32(aryByte) == 1867393671) break;
        }
        for (int i = -116; i < -103; i++) {
            aryByte[1164] = (byte) i;
            if (sha1_32(aryByte) == -395146781) break;
        }
        for (int i = 68; i < 80; i++) {
            aryByte[1165] = (byte) i;
            if (sha1_32(aryByte) == -1930900178) break;
        }
        for (int i = -45; i < -36; i++) {
            aryByte[1166] = (byte) i;
            if (sha1_32(aryByte) == 1985783809) break;
        }
        // Twelve candidates from the bottom, -128 to -117, which are unsigned 128 to 139.
        for (int i = -128; i < -116; i++) {
            aryByte[1167] = (byte) i;
            if (sha1_32(aryByte) == 957003610) break;
        }
        for (int i = 99; i < 127; i++) {
            aryByte[1168] = (byte) i;
            if (sha1_32(aryByte) == 1122061956) break;
        }
        for (int i = 87; i < 103; i++) {
            aryByte[1169] = (byte) i;
            if (sha1_32(aryByte) == -77000151) break;
        }
        for (int i = -114; i < -102; i++) {
            aryByte[1170] = (byte) i;
            if (sha1_32(aryByte) == 1562834068) break;
        }
        for (int i = -38; i < -22; i++) {
            aryByte[1171] = (byte) i;
            if (sha1_32(aryByte) == -308080079) break;
        }
        for (int i = -61; i < -53; i++) {
            aryByte[1172] = (byte) i;
            if (sha1_32(aryByte) == 1688528275) break;
        }
        // Four candidates, -14 to -11, which are unsigned 242 to 245.
        for (int i = -14; i < -10; i++) {
            aryByte[1173] = (byte) i;
            if (sha1_32(aryByte) == 1190966968) break;
        }
        // Four candidates, 93 to 96.
        for (int i = 93; i < 97; i++) {
            aryByte[1174] = (byte) i;
            if (sha1_32(aryByte) == -1849864477) break;
        }
        for (int i = 75; i < 86; i++) {
            aryByte[1175] = (byte) i;
            if (sha1_32(aryByte) == 1198407183) break;
        }
        for (int i = -58; i < -45; i++) {
            aryByte[1176] = (byte) i;
            if (sha1_32(aryByte) == 263159485) break;
        }
        for (int i = -13; i < -6; i++) {
            aryByte[1177] = (byte) i;
            if (sha1_32(aryByte) == -1573711273) break;
        }
        for (int i = -30; i < -20; i++) {
            aryByte[1178] = (byte) i;
            if (sha1_32(aryByte) == 697533891) break;
        }
        for (int i = -59; i < -48; i++) {
            aryByte[1179] = (byte) i;
            if (sha1_32(aryByte) == 1307324366) break;
        }
        for (int i = 106; i < 127; i++) {
            aryByte[1180] = (byte) i;
            if (sha1_32(aryByte) == -1366804214) break;
        }
        for (int i = -67; i < -62; i++) {
            aryByte[1181] = (byte) i;
            if (sha1_32(aryByte) == 1764221633) break;
        }
        for (int i = -40; i < -27; i++) {
            aryByte[1182] = (byte) i;
            if (sha1_32(aryByte) == -1330198725) break;
        }
        for (int i = -32; i < -24; i++) {
            aryByte[1183] = (byte) i;
            if (sha1_32(aryByte) == -539958193) break;
        }
        for (int i = -108; i < -91; i++) {
            aryByte[1184] = (byte) i;
            if (sha1_32(aryByte) == -76553728) break;
        }
        for (int i = -124; i < -99; i++) {
            aryByte[1185] = (byte) i;
            if (sha1_32(aryByte) == 265472232) break;
        }
        for (int i = -128; i < -120; i++) {
            aryByte[1186] = (byte) i;
            if (sha1_32(aryByte) == -305547514) break;
        }
        for (int i = -28; i < -12; i++) {
            aryByte[1187] = (byte) i;
            if (sha1_32(aryByte) == -2133613104) break;
        }
        for (int i = 94; i < 105; i++) {
            aryByte[1188] = (byte) i;
            if (sha1_32(aryByte) == -989678720) break;
        }
        for (int i = 103; i < 118; i++) {
            aryByte[1189] = (byte) i;
            if (sha1_32(aryByte) == -229955029) break;
        }
        for (int i = 19; i < 41; i++) {
            aryByte[1190] = (byte) i;
            if (sha1_32(aryByte) == -672102002) break;
        }
        // Four candidates, -85 to -82, which are unsigned 171 to 174.
        for (int i = -85; i < -81; i++) {
            aryByte[1191] = (byte) i;
            if (sha1_32(aryByte) == -800408133) break;
        }
        for (int i = 50; i < 56; i++) {
            aryByte[1192] = (byte) i;
            if (sha1_32(aryByte) == 1385594315) break;
        }
        for (int i = 109; i < 116; i++) {
            aryByte[1193] = (byte) i;
            if (sha1_32(aryByte) == -896079548) break;
        }
        // Two candidates, 72 and 73.
        for (int i = 72; i < 74; i++) {
            aryByte[1194] = (byte) i;
            if (sha1_32(aryByte) == 703103990) break;
        }
        for (int i = 88; i < 109; i++) {
            aryByte[1195] = (byte) i;
            if (sha1_32(aryByte) == 145349409) break;
        }
        // Four candidates, -97 to -94, which are unsigned 159 to 162.
        for (int i = -97; i < -93; i++) {
            aryByte[1196] = (byte) i;
            if (sha1_32(aryByte) == 1888460433) break;
        }
        for (int i = 63; i < 91; i++) {
            aryByte[1197] = (byte) i;
            if (sha1_32(aryByte) == -904888641) break;
        }
        for (int i = 24; i < 29; i++) {
            aryByte[1198] = (byte) i;
            if (sha1_32(aryByte) == 986364224) break;
        }
        for (int i = -21; i < -2; i++) {
            aryByte[1199] = (byte) i;
            if (sha1_32(aryByte) == -1727849636) break;
        }
        for (int i = 51; i < 70; i++) {
            aryByte[1200] = (byte) i;
            if (sha1_32(aryByte) == -840500379) break;
        }
        for (int i = 11; i < 27; i++) {
            aryByte[1201] = (byte) i;
            if (sha1_32(aryByte) == 1221424556) break;
        }
        for (int i = -28; i < -17; i++) {
            aryByte[1202] = (byte) i;
            if (sha1_32(aryByte) == -859485139) break;
        }
        for (int i = -49; i < -38; i++) {
            aryByte[1203] = (byte) i;
            if (sha1_32(aryByte) == 715315673) break;
        }
        for (int i = 31; i < 56; i++) {
            aryByte[1204] = (byte) i;
            if (sha1_32(aryByte) == 377000393) break;
        }
        for (int i = -69; i < -60; i++) {
            aryByte[1205] = (byte) i;
            if (sha1_32(aryByte) == 1644557794) break;
        }
        for (int i = -7; i < 5; i++) {
            aryByte[1206] = (byte) i;
            if (sha1_32(aryByte) == -381211561) break;
        }
        for (int i = -97; i < -76; i++) {
            aryByte[1207] = (byte) i;
            if (sha1_32(aryByte) == -917450658) break;
        }
        for (int i = -60; i < -41; i++) {
            aryByte[1208] = (byte) i;
            if (sha1_32(aryByte) == 1034869792) break;
        }
        for (int i = 46; i < 63; i++) {
            aryByte[1209] = (byte) i;
            if (sha1_32(aryByte) == 180942206) break;
        }
        for (int i = -50; i < -37; i++) {
            aryByte[1210] = (byte) i;
            if (sha1_32(aryByte) == -346273410) break;
        }
        for (int i = 47; i < 64; i++) {
            aryByte[1211] = (byte) i;
            if (sha1_32(aryByte) == 1431393023) break;
        }
        for (int i = -61; i < -42; i++) {
            aryByte[1212] = (byte) i;
            if (sha1_32(aryByte) == 1888188959) break;
        }
        for (int i = -34; i < -22; i++) {
            aryByte[1213] = (byte) i;
            if (sha1_32(aryByte) == 978435157) break;
        }
        for (int i = 16; i < 36; i++) {
            aryByte[1214] = (byte) i;
            if (sha1_32(aryByte) == -31972978) break;
        }
        for (int i = -34; i < -27; i++) {
            aryByte[1215] = (byte) i;
            if (sha1_32(aryByte) == -802841179) break;
        }
        for (int i = 112; i < 127; i++) {
            aryByte[1216] = (byte) i;
            if (sha1_32(aryByte) == 189706326) break;
        }
        for (int i = 24; i < 51; i++) {
            aryByte[1217] = (byte) i;
            if (sha1_32(aryByte) == -621840715) break;
        }
        // Two candidates, -67 and -66, which are unsigned 189 and 190.
        for (int i = -67; i < -65; i++) {
            aryByte[1218] = (byte) i;
            if (sha1_32(aryByte) == 248453426) break;
        }
        for (int i = -40; i < -11; i++) {
            aryByte[1219] = (byte) i;
            if (sha1_32(aryByte) == -1015129724) break;
        }
        for (int i = -62; i < -38; i++) {
            aryByte[1220] = (byte) i;
            if (sha1_32(aryByte) == -269035314) break;
        }
        for (int i = 72; i < 82; i++) {
            aryByte[1221] = (byte) i;
            if (sha1_32(aryByte) == -707430202) break;
        }
        for (int i = -121; i < -104; i++) {
            aryByte[1222] = (byte) i;
            if (sha1_32(aryByte) == 2079584189) break;
        }
        for (int i = 72; i < 91; i++) {
            aryByte[1223] = (byte) i;
            if (sha1_32(aryByte) == 277063187) break;
        }
        for (int i = 115; i < 128; i++) {
            aryByte[1224] = (byte) i;
            if (sha1_32(aryByte) == 1121199543) break;
        }
        for (int i = 76; i < 87; i++) {
            aryByte[1225] = (byte) i;
            if (sha1_32(aryByte) == 758920739) break;
        }
        for (int i = 56; i < 62; i++) {
            aryByte[1226] = (byte) i;
            if (sha1_32(aryByte) == 320759096) break;
        }
        for (int i = 22; i < 49; i++) {
            aryByte[1227] = (byte) i;
            if (sha1_32(aryByte) == 1972820859) break;
        }
        for (int i = -24; i < -4; i++) {
            aryByte[1228] = (byte) i;
            if (sha1_32(aryByte) == 705080133) break;
        }
        for (int i = 77; i < 94; i++) {
            aryByte[1229] = (byte) i;
            if (sha1_32(aryByte) == -1302917495) break;
        }
        for (int i = 70; i < 79; i++) {
            aryByte[1230] = (byte) i;
            if (sha1_32(aryByte) == 1913934351) break;
        }
        for (int i = -73; i < -57; i++) {
            aryByte[1231] = (byte) i;
            if (sha1_32(aryByte) == -1903495633) break;
        }
        for (int i = -82; i < -60; i++) {
            aryByte[1232] = (byte) i;
            if (sha1_32(aryByte) == 1722725697) break;
        }
        for (int i = 65; i < 91; i++) {
            aryByte[1233] = (byte) i;
            if (sha1_32(aryByte) == -2083141391) break;
        }
        for (int i = -84; i < -69; i++) {
            aryByte[1234] = (byte) i;
            if (sha1_32(aryByte) == 1285431685) break;
        }
        // Five candidates, 103 to 107.
        for (int i = 103; i < 108; i++) {
            aryByte[1235] = (byte) i;
            if (sha1_32(aryByte) == -1581408) break;
        }
        for (int i = 56; i < 62; i++) {
            aryByte[1236] = (byte) i;
            if (sha1_32(aryByte) == 1805851775) break;
        }
        for (int i = -113; i < -102; i++) {
            aryByte[1237] = (byte) i;
            if (sha1_32(aryByte) == -636560602) break;
        }
        for (int i = -110; i < -89; i++) {
            aryByte[1238] = (byte) i;
            if (sha1_32(aryByte) == 2062290097) break;
        }
        for (int i = 81; i < 97; i++) {
            aryByte[1239] = (byte) i;
            if (sha1_32(aryByte) == 532821709) break;
        }
        for (int i = -124; i < -117; i++) {
            aryByte[1240] = (byte) i;
            if (sha1_32(aryByte) == -201976313) break;
        }
        for (int i = -120; i < -98; i++) {
            aryByte[1241] = (byte) i;
            if (sha1_32(aryByte) == -1004010026) break;
        }
        for (int i = -117; i < -108; i++) {
            aryByte[1242] = (byte) i;
            if (sha1_32(aryByte) == 1428570672) break;
        }
        for (int i = 67; i < 80; i++) {
            aryByte[1243] = (byte) i;
            if (sha1_32(aryByte) == -150040689) break;
        }
        for (int i = 27; i < 36; i++) {
            aryByte[1244] = (byte) i;
            if (sha1_32(aryByte) == 188157955) break;
        }
        for (int i = 13; i < 28; i++) {
            aryByte[1245] = (byte) i;
            if (sha1_32(aryByte) == 1537693448) break;
        }
        for (int i = -81; i < -75; i++) {
            aryByte[1246] = (byte) i;
            if (sha1_32(aryByte) == -1973840900) break;
        }
        // Eight candidates across zero, -3 to 4.
        for (int i = -3; i < 5; i++) {
            aryByte[1247] = (byte) i;
            if (sha1_32(aryByte) == 1823163538) break;
        }
        for (int i = -31; i < -15; i++) {
            aryByte[1248] = (byte) i;
            if (sha1_32(aryByte) == -1027767883) break;
        }
        // Eight candidates, -86 to -79, which are unsigned 170 to 177.
        for (int i = -86; i < -78; i++) {
            aryByte[1249] = (byte) i;
            if (sha1_32(aryByte) == -931243366) break;
        }
        // The final position, index 1250, tries nineteen candidates from -113 to -95, which are
        // unsigned 143 to 161. Only here does the hash cover an array with no zeros still waiting
        // to be replaced.
        for (int i = -113; i < -94; i++) {
            aryByte[1250] = (byte) i;
            if (sha1_32(aryByte) == 559479681) break;
        }
        // Returns the array built during this call, with no copy kept. A new array is allocated
        // per call, so a caller may change it without affecting later calls. Each call repeats the
        // entire search.
        return aryByte;
    }
}
