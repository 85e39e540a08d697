/*
 * Pairs a Heating and a Cooling reading; either may be null, since neither constructor nor setter
 * checks. The field names differ in case, Heating and cooling, and Java serialization records
 * these exact names.
 */
package com.taldetix.htwettoe.general.entity.weather;

import java.io.Serializable;

public class DegreeDaySummary  implements Serializable {
    public Heating Heating;
    public Cooling cooling;

    public DegreeDaySummary(){

    }

    public DegreeDaySummary(Heating heating, Cooling cooling) {
        Heating = heating;
        this.cooling = cooling;
    }

    public Cooling getCooling() {
        return cooling;
    }

    public Heating getHeating() {
        return Heating;
    }

    public void setCooling(Cooling cooling) {
        this.cooling = cooling;
    }

    public void setHeating(Heating heating) {
        Heating = heating;
    }
}
