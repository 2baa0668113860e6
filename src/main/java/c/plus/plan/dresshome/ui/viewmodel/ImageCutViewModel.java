/*
 * Finds items for the image-cut screen in two ways. Remote paged search by name goes through a
 * JournalService resolved with DRouter. A locally stored item list is read per group code from
 * KVUtils and parsed from JSON on each call, without caching.
 */
package c.plus.plan.dresshome.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.entity.PageResult;
import c.plus.plan.common.utils.KVUtils;
import c.plus.plan.dresshome.entity.Stuff;
import c.plus.plan.dresshome.service.JournalService;

import com.blankj.utilcode.util.GsonUtils;
import com.didi.drouter.api.DRouter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class ImageCutViewModel extends ViewModel {

    private final JournalService service;

    public ImageCutViewModel() {
        service = (JournalService) DRouter.build(JournalService.class).getService();
    }

    /**
     * 根据名称请求单品列表数据
     * @param name 单品名称
     * @param cursorId 数据游标位置
     * @return
     */
    public LiveData<DataResult<PageResult<List<Stuff>>>> requestStuffsByName(String name, int cursorId) {
        return service.requestStuffsByName(name, cursorId);
    }

    /**
     * 获取单品列表
     * @param groupCode 分组标识
     * @return
     */
    public List<Stuff> getStuffs(String groupCode) {
        List<Stuff> list = null;
        try {
            Type type = new TypeToken<List<Stuff>>(){}.getType();
            // The key is the fixed prefix followed directly by the group code, so code "x" gives
            // group.code.name.stuffx. On a parse error the trace is printed and null is returned.
            list = GsonUtils.fromJson(KVUtils.decodeString("group.code.name.stuff" + groupCode), type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
}
