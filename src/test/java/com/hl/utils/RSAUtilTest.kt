package com.hl.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.security.KeyPairGenerator
import java.util.Base64
import javax.crypto.Cipher

@RunWith(RobolectricTestRunner::class)
class RSAUtilTest {

    @Test
    fun encodedTextDecryptsWithTheMatchingPrivateKey() {
        val keyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()
        val publicKey = Base64.getEncoder().encodeToString(keyPair.public.encoded)

        val encoded = encodeToRSA("13800000000", publicKey)

        assertNotEquals("13800000000", encoded)
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, keyPair.private)
        assertEquals("13800000000", String(cipher.doFinal(Base64.getDecoder().decode(encoded)), Charsets.UTF_8))
    }
}
