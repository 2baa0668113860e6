/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS7 padding through the Bouncy Castle
 * provider, exchanging ciphertext as Base64 text. encrypt and decrypt take the key and IV as plain
 * strings and Base64-encode them. doEncrypt and doDecrypt then decode them back, so the key and IV
 * bytes are simply each string's default-charset bytes. Both public entry points register the
 * provider first, because the do methods ask for provider "BC" by name.
 */
package c.plus.plan.common.utils;

import java.security.AlgorithmParameters;
import java.security.Key;
import java.security.Security;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class AesUtils {

    /*** AES加密 ***/
    public static String encrypt(String data, String aesKey, String aesIv) throws Exception {
        Base64.Encoder encoder = Base64.getEncoder();
        // The plaintext is wrapped the same way, so doEncrypt decodes it back to the raw
        // default-charset bytes of data.
        data = encoder.encodeToString(data.getBytes());
        aesKey = encoder.encodeToString(aesKey.getBytes());
        aesIv = encoder.encodeToString(aesIv.getBytes());
        //初始化
        Security.addProvider(new org.bouncycastle.jce.provider.BouncyCastleProvider());
        return doEncrypt(data, aesKey, aesIv);
    }

    /**
     * Expects data, key and IV already in Base64. The key must decode to 16, 24 or 32 bytes and
     * the IV to 16 bytes, or cipher init throws.
     */
    public static String doEncrypt(String data, String sessionKey, String iv) throws Exception {
        Base64.Decoder decoder = Base64.getDecoder();
        byte[] dataByte = decoder.decode(data);
        byte[] sessionKeyByte = decoder.decode(sessionKey);
        byte[] ivByte = decoder.decode(iv);
        //初始化cipher
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding", "BC");
        //SecretKeySpec接受两个参数,第一个是密钥数组,第二个是加密算法
        Key sKeySpec = new SecretKeySpec(sessionKeyByte, "AES");
        AlgorithmParameters parameters = AlgorithmParameters.getInstance("AES");
        parameters.init(new IvParameterSpec(ivByte));
        cipher.init(Cipher.ENCRYPT_MODE, sKeySpec, parameters);
        // With PKCS7 padding the output is always a whole number of 16-byte blocks: a 5-byte
        // plaintext gives 16 bytes, and a 16-byte plaintext gives 32.
        byte[] encryptedData = cipher.doFinal(dataByte);
        // 转换为base64字符串
        return Base64.getEncoder().encodeToString(encryptedData);
    }

    /*** AES解密 ***/
    public static String decrypt(String encryptedDataBase64, String aesKey, String aesIv) throws Exception {
        Base64.Encoder encoder = Base64.getEncoder();
        // The ciphertext is left as it is because it already arrives in Base64; only the key and
        // IV need encoding for doDecrypt.
        aesKey = encoder.encodeToString(aesKey.getBytes());
        aesIv = encoder.encodeToString(aesIv.getBytes());
        //初始化
        Security.addProvider(new org.bouncycastle.jce.provider.BouncyCastleProvider());
        return doDecrypt(encryptedDataBase64, aesKey, aesIv);
    }

    /**
     * A key or IV that differs from the one used for encryption may throw from doFinal when the
     * padding check fails.
     */
    public static String doDecrypt(String encryptedBase64, String sessionKey, String iv) throws Exception {
        Base64.Decoder decoder = Base64.getDecoder();
        byte[] encryptedByte = decoder.decode(encryptedBase64);
        byte[] sessionKeyByte = decoder.decode(sessionKey);
        byte[] ivByte = decoder.decode(iv);
        //初始化cipher
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding", "BC");
        //SecretKeySpec接受两个参数,第一个是密钥数组,第二个是加密算法
        Key sKeySpec = new SecretKeySpec(sessionKeyByte, "AES");
        AlgorithmParameters parameters = AlgorithmParameters.getInstance("AES");
        parameters.init(new IvParameterSpec(ivByte));
        cipher.init(Cipher.DECRYPT_MODE, sKeySpec, parameters);
        byte[] decrypt = cipher.doFinal(encryptedByte);
        // Decoding with the platform default charset mirrors the getBytes() call in encrypt.
        return new String(decrypt);
    }

}
