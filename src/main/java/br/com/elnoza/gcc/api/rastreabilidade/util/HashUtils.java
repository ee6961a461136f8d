/*
 * Computes an MD5 digest of a byte array and returns it as lowercase hexadecimal text.
 */
package br.com.elnoza.gcc.api.rastreabilidade.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {

	private HashUtils () {}
	
	public static String criarHash(byte [] bytes) throws NoSuchAlgorithmException {
		StringBuilder sb = new StringBuilder();
		
		MessageDigest digest = MessageDigest.getInstance("MD5");
        byte[] hashBytes = digest.digest(bytes);

        // Adding 0x100 forces three hex digits, and substring(1) keeps the last two, which keeps
        // leading zeros. For example, byte 0x0a gives 266, which is "10a", then "0a". The 16
        // digest bytes give 32 characters.
        for (int i=0; i<hashBytes.length; i++)
            sb.append(Integer.toString((hashBytes[i] & 0xff) + 0x100, 16).substring(1));
        
        return sb.toString();
	}
	
}
