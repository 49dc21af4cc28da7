/*
 * Holds a fixed SelmeMexEnvelope that UITestInterceptor serializes with Gson and returns as the
 * body of a stubbed 200 response. UI tests can then run the envelope handling without reaching a
 * real server.
 */
package ai.brireno.medialabads2.network

object StubResponses {
    /**
     * Gson builds the stub JSON from this object's fields each time a stub is built. Changing any
     * value here changes every stubbed response body.
     */
    val validSelmeMexEnvelope = SelmeMexEnvelope(
        envelope = "AglaDTBsf1k5AFUrUazBknL8LNWB9QR1v0s8s39GrsXFr2VqFsNOgTeZWIZA7kEdgmk3SrL3N5rkZNXvaqzzI6i8CEYXnMnb9YEJ-81wbc5-uh5lhCfm3kqZsoJM2mOp_kKkPPJNjwkAx5fwjw1xpwWLK4r82NDBb2P-_wvIOVVw-gb2-VVzePTrgKPNN-v8xC0vjWu5LoK3fK8-kDlmC6kUeFok0zWnPn5up0IFYPmo4fN3k3DJX5nbQioAVEPMYotvr-LzHISK3KhURtVn2JoRpq40HQgjZ17kxNx7A-ZSiAXo3D6daJrAw02RPVJgeqvlwcbp2HQZ1BeQ1HTwKQ9nQ91aaaN-Bgng8Vejm0R2jGQ4rOvDN0Gxxykv5lmeAkqQgn9aLcSAPrqs_rU1oIg8P3fMXRZ2TLkLDT2XEXjuSSs96NG1COFoT8fVrnzVGFZdeSZjQ9QYCOB-NZv06d4Ajcw5b3wPvEmw0qtI4TLrXdctLbg9JkSCKdX241LFaAP2xmDMFKy3Dao1uPvRlStsYCC1tMoKAls_ducN4dgt7NHGwpw50HBDHBtnXo16q6U4MpP__Su9jDepv0VAJNdIW6cMXzB27uFC-wgcNNTyGmp9H3kTh4FwSxofiAYWBO-9gRQ3byx6WiOkIvjh-U44Cllx8ECYHM_pjHN47q0_2_L6pJ2-wzN3p8sOsNpN5NS-MezdjRALIPDl5pH5aucxXvfOT3Vzk76TfQKuGxzCx8jMog0vfoiGdLJX8NeLIrbnoW1q6i09ualdCL-uaCfOe2U9vQBsu07fJMfZEKFBG8TUZL8o2qCKoKAvYW1FROOt-2OVD6k9PYZWuujNbcDG0rPeKB-qcJPJc6GFsFZyKYxMm94MaDpW5wEYVBZwNKnHR0AS5Vn9iPuCuqU5Q-_yNpQsnPduDq5CJvC5G2eymZ1UjYoUQpuZC5G0cRRiFqonS_eBhf3oikPf_yMOpfy4VlgY5YkiePhTV3XlFT_8zYuOKEqh77NSRsZg6XNq44WAY_vSB4i7qq8V3uVJppczum2xi3O96Xb824E_GgI2rlgWkw2orRkBlLaOVbaz5B0klZ_y0oeORDKp4kmY95qZBlWKCZEib7F_-uCqTW8n2REB2WslbJNAjzXqVYukysmP5M1N2PEH1amjIk37VdW-eYuRTwfrodJZmRCRy2A",
        refresh_ttl = 258680534L,
        issued_ttl = 17480534L,
        ttd_uid = "A4AAABBr8bpe9X7N/NExHUDZnrG54MqCo5RtpRV6EB+ABONzr2Yp5kpd8gfFDORg17gt82WG8dbORO/Zv020EDJIBmKaxhQAOsj9WqEjspCFYpsWBt69d03E1WwxyP7K+F2F5kCJd1B2jrIDyNROcFmW9DZ9h8ANr3AL4b6x5cURU+rMi6qsFeCc4qQrf8X/3ks5yRqZmkiZmT8v1U/mGU4L1Q==",
    )

}
