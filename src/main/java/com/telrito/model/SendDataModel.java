/*
 * A plain, mutable record of named strings and doubles that Android can pass between components
 * because it implements Parcelable. Callers fill it through the public fields or the matching
 * getters and setters, which do no checking or conversion. The framework calls writeToParcel to
 * flatten the object and later calls CREATOR, which uses the Parcel constructor to rebuild it.
 * Those two methods must read and write the same fields in the same order with the same types,
 * because a Parcel holds only a sequence of values and no field names.
 */
package com.telrito.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SendDataModel implements Parcelable {

    /**
     * Strings start as empty text, so an object built with the no-argument constructor returns ""
     * rather than null from its getters. A null passed to a setter is still accepted, and
     * writeString/readString carry that null through a parcel unchanged.
     */
    public String Designation = "",SLF = "",DES = "";

    /**
     * The double fields default to 0.0. Each one is written with writeDouble and read back with
     * readDouble as one fixed-size value.
     */
    public double DynamicLoad_Req = 0.0,DynamicLoad_SKF = 0.0,DutyCycleDynamic_Req = 0.0,
            DutyCycleDynamic_SKF = 0.0,DutyCycleStatic_SKF = 0.0,EquivalentMeanLoad_Req = 0.0;

    /**
     * DutyCycleStatic_Req is a String, while DutyCycleStatic_SKF is a double. The two are
     * therefore parceled with different Parcel calls, and that type difference must hold on both
     * the write side and the read side.
     */
    public String DutyCycleStatic_Req = "",Leadprec = "",Channel = "";

    public double PowerReq = 0.0,SpeedLimit = 0.0,LifeTime = 0.0,DirectEfficiency = 0.0,InputTorque = 0.0,PreloadTorque = 0.0,RestrainingTorque = 0.0;

    /**
     * LifeTime_Req is held as text, unlike the double LifeTime, so it is parceled with
     * writeString.
     */
    public String LifeTime_Req = "";

    public double SpeedLimit_Req = 0.0,MaxLoadCycle = 0.0,Volume = 0.0,VolumeOfGrease = 0.0,CalculatedLifeTime = 0.0,CalculatedLifeTime_SKF = 0.0;

    public String Capacity = "";

    /**
     * Leaves every field at its declared default, "" or 0.0, for callers that fill the object
     * through setters.
     */
    public SendDataModel() {
    }

    public String getDesignation() {
        return Designation;
    }

    /**
     * Setters store the argument exactly as given. Because the fields are public, code that
     * assigns them directly gets the same result.
     */
    public void setDesignation(String designation) {
        Designation = designation;
    }

    public double getDynamicLoad_Req() {
        return DynamicLoad_Req;
    }

    public void setDynamicLoad_Req(double dynamicLoad_Req) {
        DynamicLoad_Req = dynamicLoad_Req;
    }

    public double getDynamicLoad_SKF() {
        return DynamicLoad_SKF;
    }

    public void setDynamicLoad_SKF(double dynamicLoad_SKF) {
        DynamicLoad_SKF = dynamicLoad_SKF;
    }

    public double getDutyCycleDynamic_Req() {
        return DutyCycleDynamic_Req;
    }

    public void setDutyCycleDynamic_Req(double dutyCycleDynamic_Req) {
        DutyCycleDynamic_Req = dutyCycleDynamic_Req;
    }

    public double getDutyCycleDynamic_SKF() {
        return DutyCycleDynamic_SKF;
    }

    public void setDutyCycleDynamic_SKF(double dutyCycleDynamic_SKF) {
        DutyCycleDynamic_SKF = dutyCycleDynamic_SKF;
    }

    public String getDutyCycleStatic_Req() {
        return DutyCycleStatic_Req;
    }

    public void setDutyCycleStatic_Req(String dutyCycleStatic_Req) {
        DutyCycleStatic_Req = dutyCycleStatic_Req;
    }

    public double getDutyCycleStatic_SKF() {
        return DutyCycleStatic_SKF;
    }

    public void setDutyCycleStatic_SKF(double dutyCycleStatic_SKF) {
        DutyCycleStatic_SKF = dutyCycleStatic_SKF;
    }

    public double getEquivalentMeanLoad_Req() {
        return EquivalentMeanLoad_Req;
    }

    public void setEquivalentMeanLoad_Req(double equivalentMeanLoad_Req) {
        EquivalentMeanLoad_Req = equivalentMeanLoad_Req;
    }

    public String getLeadprec() {
        return Leadprec;
    }

    public void setLeadprec(String leadprec) {
        Leadprec = leadprec;
    }

    public String getChannel() {
        return Channel;
    }

    public void setChannel(String channel) {
        Channel = channel;
    }

    public double getPowerReq() {
        return PowerReq;
    }

    public void setPowerReq(double powerReq) {
        PowerReq = powerReq;
    }

    public double getSpeedLimit() {
        return SpeedLimit;
    }

    public void setSpeedLimit(double speedLimit) {
        SpeedLimit = speedLimit;
    }

    public double getLifeTime() {
        return LifeTime;
    }

    public void setLifeTime(double lifeTime) {
        LifeTime = lifeTime;
    }

    public double getDirectEfficiency() {
        return DirectEfficiency;
    }

    public void setDirectEfficiency(double directEfficiency) {
        DirectEfficiency = directEfficiency;
    }

    public double getInputTorque() {
        return InputTorque;
    }

    public void setInputTorque(double inputTorque) {
        InputTorque = inputTorque;
    }

    public double getPreloadTorque() {
        return PreloadTorque;
    }

    public void setPreloadTorque(double preloadTorque) {
        PreloadTorque = preloadTorque;
    }

    public double getRestrainingTorque() {
        return RestrainingTorque;
    }

    public void setRestrainingTorque(double restrainingTorque) {
        RestrainingTorque = restrainingTorque;
    }

    public String getLifeTime_Req() {
        return LifeTime_Req;
    }

    public void setLifeTime_Req(String lifeTime_Req) {
        LifeTime_Req = lifeTime_Req;
    }

    public double getSpeedLimit_Req() {
        return SpeedLimit_Req;
    }

    public void setSpeedLimit_Req(double speedLimit_Req) {
        SpeedLimit_Req = speedLimit_Req;
    }

    public double getMaxLoadCycle() {
        return MaxLoadCycle;
    }

    public void setMaxLoadCycle(double maxLoadCycle) {
        MaxLoadCycle = maxLoadCycle;
    }

    public double getVolume() {
        return Volume;
    }

    public void setVolume(double volume) {
        Volume = volume;
    }

    public double getVolumeOfGrease() {
        return VolumeOfGrease;
    }

    public void setVolumeOfGrease(double volumeOfGrease) {
        VolumeOfGrease = volumeOfGrease;
    }

    public double getCalculatedLifeTime() {
        return CalculatedLifeTime;
    }

    public void setCalculatedLifeTime(double calculatedLifeTime) {
        CalculatedLifeTime = calculatedLifeTime;
    }

    public double getCalculatedLifeTime_SKF() {
        return CalculatedLifeTime_SKF;
    }

    public void setCalculatedLifeTime_SKF(double calculatedLifeTime_SKF) {
        CalculatedLifeTime_SKF = calculatedLifeTime_SKF;
    }

    public String getSLF() {
        return SLF;
    }

    public void setSLF(String SLF) {
        this.SLF = SLF;
    }

    public String getDES() {
        return DES;
    }

    public void setDES(String DES) {
        this.DES = DES;
    }

    public String getCapacity() {
        return Capacity;
    }

    public void setCapacity(String capacity) {
        Capacity = capacity;
    }

    /**
     * Rebuilds the object by reading values back in the exact order writeToParcel wrote them. If
     * the order or types drift apart, every later field is misread. For example, an extra
     * writeString added after DES in writeToParcel alone would make DynamicLoad_Req consume that
     * string's bytes, and all following values would shift.
     */
    public SendDataModel(Parcel in) {
        Designation = in.readString();
        SLF = in.readString();
        DES = in.readString();
        DynamicLoad_Req = in.readDouble();
        DynamicLoad_SKF = in.readDouble();
        DutyCycleDynamic_Req = in.readDouble();
        DutyCycleDynamic_SKF = in.readDouble();
        // This field is a string in the middle of a run of doubles, so it must use readString here
        // to stay in step with writeString on the write side.
        DutyCycleStatic_Req = in.readString();
        DutyCycleStatic_SKF = in.readDouble();
        EquivalentMeanLoad_Req = in.readDouble();
        Leadprec = in.readString();
        Channel = in.readString();
        PowerReq = in.readDouble();
        SpeedLimit = in.readDouble();
        LifeTime = in.readDouble();
        DirectEfficiency = in.readDouble();
        InputTorque = in.readDouble();
        PreloadTorque = in.readDouble();
        RestrainingTorque = in.readDouble();
        LifeTime_Req = in.readString();
        SpeedLimit_Req = in.readDouble();
        MaxLoadCycle = in.readDouble();
        Volume = in.readDouble();
        VolumeOfGrease = in.readDouble();
        CalculatedLifeTime = in.readDouble();
        CalculatedLifeTime_SKF = in.readDouble();
        // Capacity is the last value read, matching the last value written. Any new field must be
        // added at the same position in both methods.
        Capacity = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero reports that the parcel carries no file descriptors, since only strings and doubles
        // are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Designation);
        dest.writeString(SLF);
        dest.writeString(DES);
        dest.writeDouble(DynamicLoad_Req);
        dest.writeDouble(DynamicLoad_SKF);
        dest.writeDouble(DutyCycleDynamic_Req);
        dest.writeDouble(DutyCycleDynamic_SKF);
        dest.writeString(DutyCycleStatic_Req);
        dest.writeDouble(DutyCycleStatic_SKF);
        dest.writeDouble(EquivalentMeanLoad_Req);
        dest.writeString(Leadprec);
        dest.writeString(Channel);
        dest.writeDouble(PowerReq);
        dest.writeDouble(SpeedLimit);
        dest.writeDouble(LifeTime);
        dest.writeDouble(DirectEfficiency);
        dest.writeDouble(InputTorque);
        dest.writeDouble(PreloadTorque);
        dest.writeDouble(RestrainingTorque);
        dest.writeString(LifeTime_Req);
        dest.writeDouble(SpeedLimit_Req);
        dest.writeDouble(MaxLoadCycle);
        dest.writeDouble(Volume);
        dest.writeDouble(VolumeOfGrease);
        dest.writeDouble(CalculatedLifeTime);
        dest.writeDouble(CalculatedLifeTime_SKF);
        dest.writeString(Capacity);
    }

    /**
     * Android finds this factory through the public static final field named CREATOR. Renaming or
     * removing it stops the class from being unparceled.
     */
    public static final Creator<SendDataModel> CREATOR = new Creator<SendDataModel>() {
        @Override
        public SendDataModel createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which consumes the values in write order.
            return new SendDataModel(in);
        }

        @Override
        public SendDataModel[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the framework fills it.
            return new SendDataModel[size];
        }
    };
}
