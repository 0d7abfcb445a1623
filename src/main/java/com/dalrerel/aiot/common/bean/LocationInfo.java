/*
 * Holds the phone's last location as text fields. AppInit fills it from the location service
 * reply, stores it in GlobalDataCache and saves it with Gson. Only longitude, latitude and city
 * have getters; the other fields are read back only through the JSON.
 */
package com.dalrerel.aiot.common.bean;

import java.io.Serializable;

/**
 * The phone's last location, as the location service gives it; kept as JSON in the preferences
 * ("locationInfo").
 */
public class LocationInfo implements Serializable {
    /**
     * Holds a coordinate as text made by String.valueOf from a double, so 120.5 is stored as
     * "120.5".
     */
    private String longitude;
    private String latitude;
    private String adCode;
    private String country;
    private String province;
    private String city;
    private String district;
    private String street;
    private String address;

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
