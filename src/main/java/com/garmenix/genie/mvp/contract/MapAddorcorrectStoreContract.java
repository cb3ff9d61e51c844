package com.garmenix.genie.mvp.contract;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.ClusterItem;
import com.garmenix.genie.mvp.model.entity.MapCompanyInfo;
import com.garmenix.genie.mvp.model.entity.MapSalesInfo;
import com.garmenix.genie.mvp.ui.adapter.AutoEditTextAdapter;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * ================================================
 * 一个Contract类对应着一个Activity中的布局View的逻辑
 * ================================================
 */
public interface MapAddorcorrectStoreContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    /**
     * Three AutoEditTextAdapters feed the name, bus and property inputs. Each setter expects its
     * own instance.
     */
    void setNameAdapter(AutoEditTextAdapter mAutoAdapter);

    void setBusAdapter(AutoEditTextAdapter mAutoAdapter);

    /**
     * The four raw BaseQuickAdapters carry different item types that are not checked at compile
     * time.
     */
    void setDataAdapter(BaseQuickAdapter mAdapter);

    void setImgAdapter(BaseQuickAdapter mAdapter);

    void setProductAdapter(BaseQuickAdapter mAdapter);

    void setDiscountAdapter(BaseQuickAdapter mAdapter);

    void setMdTitle(String title);

    void setPropertyAdapter(AutoEditTextAdapter addAutoAdapter);

  }

  //封装了主要完成的业务逻辑,也可以根据情况定义一些处理逻辑的方法
  interface Model extends IModel {
    /**
     * The three lookups all take keyword and city strings but return different entity types.
     */
    Observable<AbsObject<List<MapCompanyInfo>>> companyfind(String keyword, String city);

    Observable<AbsObject<List<MapSalesInfo>>> salesfind(String keyword, String city);

    /**
     * propertyfind returns ClusterItem, the same type the home map uses for its points.
     */
    Observable<AbsObject<List<ClusterItem>>> propertyfind(String keyword, String city);

    /**
     * 添加销售点&销售点纠错 :
     *  提交销售点数据 , 完善小区周边信息
     * @param name 销售点名称
     * @param salesAddress 销售点地址
     * @param lat GPS信息
     * @param lng GPS信息
     * @param contactNumber 联系人电话
     * @param address 详细地址
     * @param borough_id 小区ID
     * @param typeId 销售点类型
     * @param clinch_price 成交价格
     * @param difference    差价价格
     * @param installment 分期付款
     * @param graded 是否分档
     * @param financial 融资方式
     * @param policy 补贴政策
     * @param remark 备注
     * @param change_type 变动类型
     */
    Observable<AbsObject<Object>> salesinput(String name, String salesAddress, String lat, String lng, String contactNumber, String address, String borough_id,
                                                       String typeId, String clinch_price, String difference, String installment, String graded, String financial,
                                                       String policy, String remark, String change_type);

    /**
     * The result is an untyped Object, so callers must read the upload response themselves.
     */
    Observable<Object> uploadImage(MultipartBody.Part param);
  }
}
