package com.taldetix.htwettoe.general.entity.cropDiary;

import java.io.Serializable;
import java.util.List;

public class SaveCrop implements Serializable
{
    public List<Crop> crops;

    public SaveCrop() {
    }

    public void setCrops(List<Crop> crops) {
        this.crops = crops;
    }
}
