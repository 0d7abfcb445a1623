// Stand-in for the mPaaS LBS location result (closed SDK, not served). This host has no location
// source, so none is ever made; the type carries what a fix would hold.
package com.alipay.mobile.common.lbs;

public class LBSLocation {
    private double latitude;
    private double longitude;
    private String adCode;
    private String country;
    private String province;
    private String city;
    private String district;
    private String street;
    private String address;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getAddress() {
        return address;
    }
}
