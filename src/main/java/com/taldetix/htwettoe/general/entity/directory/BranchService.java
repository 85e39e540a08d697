package com.taldetix.htwettoe.general.entity.directory;

public class BranchService {
    public long syskey;
    public String name;
    public String address;
    public String phone_no;
    public String meters;
    public String lattitude;
    public String longitude;
    public String image;

    public String getAddress() {
        return address;
    }

    public String getImage() {
        return image;
    }

    public String getLattitude() {
        return lattitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMeters() {
        return meters;
    }

    public String getName() {
        return name;
    }

    public String getPhone_no() {
        return phone_no;
    }

    public long getSyskey() {
        return syskey;
    }
}
