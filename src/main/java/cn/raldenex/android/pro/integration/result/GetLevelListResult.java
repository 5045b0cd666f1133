package cn.raldenex.android.pro.integration.result;

import cn.raldenex.android.pro.integration.bean.LevelEntity;

import java.io.Serializable;
import java.util.List;

public class GetLevelListResult implements Serializable {
    private List<LevelEntity> data;

    public List<LevelEntity> getData() {
        return data;
    }
}
