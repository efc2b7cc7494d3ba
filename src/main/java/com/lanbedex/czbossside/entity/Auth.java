/*
 * Holds a set of String values: device, random key, app and OS versions, token, sign and a debug
 * value, each set and read back unchanged. A nested JianInfoParam carries an Id and a TenantId.
 * Nothing here generates or checks any value, including Sign.
 */
package com.lanbedex.czbossside.entity;

public class Auth extends ModelSrlzb{

    /**
     * Every field, Debug included, is a String and null until set.
     */
    private String DeviceId;
    private String RandomKey;
    private String AppId;
    private String AppVersion;
    private String OSVersion;
    private String Token;
    private String Sign;
    private String Debug;


    /**
     * A static nested class, so it can be built on its own without an Auth; it shares no fields
     * with Auth.
     */
    public static class JianInfoParam extends ModelSrlzb{

        private String Id;
        private String TenantId;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getTenantId() {
            return TenantId;
        }

        public void setTenantId(String TenantId) {
            this.TenantId = TenantId;
        }
    }


    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public String getRandomKey() {
        return RandomKey;
    }

    public void setRandomKey(String randomKey) {
        RandomKey = randomKey;
    }

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String appId) {
        AppId = appId;
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String appVersion) {
        AppVersion = appVersion;
    }

    public String getOSVersion() {
        return OSVersion;
    }

    /**
     * The parameter has the field's name, so this. is needed. The other setters here take
     * lower-case parameters, which lets a bare assignment reach the field.
     */
    public void setOSVersion(String OSVersion) {
        this.OSVersion = OSVersion;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public String getSign() {
        return Sign;
    }

    public void setSign(String sign) {
        Sign = sign;
    }

    public String getDebug() {
        return Debug;
    }

    public void setDebug(String debug) {
        Debug = debug;
    }


}
