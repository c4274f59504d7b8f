/*
 * Converts Bluetooth bytes into hex strings, decimal values, binary digit strings, and lists with
 * each byte pair swapped. The decimal helpers all work the same way: getHexString writes the bytes
 * as lowercase hex, and charToDecimal turns each digit back into 0..15. The loop then folds the
 * digits as a*16 + digit, so each byte counts as unsigned.
 */
package com.drabero.medical.bluetooth

/**
 *@describe 蓝牙工具类,
 */
object BleUntil {

    /**
     * 格式化字节
     */
    fun getHexString(bytes: ByteArray): String {
        // Each byte becomes two unsigned hex digits: 0x0A gives "0a" and 0xAB gives "ab".
        val builder = StringBuilder()
        for (element in bytes) {
            // Masking with 0xff keeps negative bytes unsigned, so -1 prints as "ff" rather than
            // "-1". padStart writes 0x05 as "05".
            val string = (element.toInt() and 0xff).toString(16).padStart(2, '0')

            builder.append(string)
        }
        return builder.toString()
    }

    /**
     * 字节转十进制
     */
    fun bytesToDecimalFloat(b: Byte): Float {
        // Byte 0xFE becomes "fe", then 15*16 + 14 = 254, returned as 254.0.
        val hexString = getHexString(byteArrayOf(b))
        var a =0
        for (element in hexString) {
            a = a*16 + charToDecimal(element)
        }
        return a.toFloat()
    }

    /**
     * 字节转十进制
     */
    fun bytesToDecimalInt(b: Byte): Int {
        val hexString = getHexString(byteArrayOf(b))
        var a =0
        for (element in hexString) {
            a = a*16 + charToDecimal(element)
        }
        return a
    }


    /**
     * 十进制转二进制
     */
    fun ToBinary(n: Int): String {
        // 递归调用 ToBinary 函数，计算二进制字符串的高位部分
        return if (n != 0) {
            // n = 6 gives ToBinary(3) + 0, then ToBinary(1) + 1 + 0, ending in "110"; n = 0
            // returns an empty string.
            ToBinary(n / 2) + n % 2
        } else {
            ""
        }
    }

    /**
     * 字节转十进制
     */
    fun bytesToDecimalString(bytes: ByteArray): String {
        // The bytes are read big-endian into one Int: [0x01, 0x00] gives "0100", which is 256. An
        // empty array gives "0".
        val hexString = getHexString(bytes)
        var a =0
        for (element in hexString) {
            a = a*16 + charToDecimal(element)
        }
        return a.toString()
    }

    /**
     * 每两个字节交换顺序，末尾不成对的字节丢弃
     */
    fun bytesToZhengBytes(bytes: ByteArray): MutableList<Byte> {
        var oneByteArray = arrayListOf<Byte>()
        val zhengByteList = arrayListOf<Byte>()
        bytes.forEach {
            if (oneByteArray.size < 2) {
                oneByteArray.add(it)
                if (oneByteArray.size == 2) {
                    // [a, b] becomes [b, a, b] after this insert, and removing index 2 leaves [b,
                    // a]. Input 01 02 03 yields 02 01.
                    oneByteArray.add(0, oneByteArray[1])
                    oneByteArray.removeAt(2)
                    zhengByteList.addAll(oneByteArray)
                    oneByteArray = arrayListOf()
                }
            }
        }
        return zhengByteList
    }


    /**
     * No input check is made, because callers only pass digits from getHexString, which are 0-9
     * and a-f.
     */
    private fun charToDecimal(c: Char): Int {
        return when (c) {
            in 'A'..'F' -> c.code + 10 - 'A'.code
            in 'a'..'f' -> c.code + 10 - 'a'.code
            else -> c.code - '0'.code
        }
    }

}
