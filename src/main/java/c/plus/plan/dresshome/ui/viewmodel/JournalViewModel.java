/*
 * Drives the journal editor. It keeps the current background item, which defaults to a new Stuff
 * on first read. It forwards journal publishing, draft saving, journal detail loading, goods
 * structure lookup and multi-file upload to JournalService, ShopService and UploadService, all
 * resolved through DRouter in the constructor. No ordering between upload and save is enforced
 * here.
 */
package c.plus.plan.dresshome.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import c.plus.plan.common.entity.DataResult;
import c.plus.plan.common.service.UploadService;
import c.plus.plan.dresshome.entity.Journal;
import c.plus.plan.dresshome.entity.Structure;
import c.plus.plan.dresshome.entity.Stuff;
import c.plus.plan.dresshome.service.JournalService;
import c.plus.plan.dresshome.service.ShopService;

import com.didi.drouter.api.DRouter;

import java.util.HashMap;
import java.util.List;

public class JournalViewModel extends ViewModel {

    private final JournalService service;
    private final ShopService shopService;
    private final UploadService uploadService;
    private Stuff bgStuff;


    public JournalViewModel() {
        service = (JournalService) DRouter.build(JournalService.class).getService();
        shopService = (ShopService) DRouter.build(ShopService.class).getService();
        uploadService = (UploadService) DRouter.build(UploadService.class).getService();
    }

    /**
     * On the first read while unset, this creates the default background with the color string
     * #FFFFFF and the fixed arguments 2, 5 and true. Later reads return the same instance, so
     * changes made to it persist.
     */
    public Stuff getBgStuff() {
        if (bgStuff == null) {
            bgStuff = new Stuff("#FFFFFF", 2, 5, true);
        }
        return bgStuff;

    }

    /**
     * Setting null makes the next getBgStuff build a fresh default.
     */
    public void setBgStuff(Stuff bgStuff) {
        this.bgStuff = bgStuff;
    }

    /**
     * 根据ID请求商品结构数据
     * @param goodsId 商品编号
     */
    public LiveData<DataResult<Structure>> requestStuffsByGoodsId(long goodsId) {
        return shopService.requestStuffsByGoodsId(goodsId);
    }

    /***
     * 保存
     * @param journal 发表的日志
     */
    public LiveData<DataResult<Journal>> save(Journal journal) {
        return service.save(journal);
    }

    /**
     * 保存日志草稿
     * @param journal 草稿日志
     */
    public LiveData<DataResult<Journal>> saveDraft(Journal journal) {
        return service.saveDraft(journal);
    }

    /** 多图上传
     * @param list 文件路径数据
     * @return
     */
    public LiveData<DataResult<HashMap<String, String>>> uploadList(List<String> list) {
        return uploadService.uploadList(list);
    }

    /**
     * 请求日志详情
     * @param uid 用户id
     * @param journalId 日志id
     */
    public LiveData<DataResult<Journal>> requestJournalDetails(long uid, long journalId) {
        return service.requestJournalDetails(uid, journalId);
    }
}
