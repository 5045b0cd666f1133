/*
 * Serializable user profile covering contact details, teaching data, studio links, payout
 * accounts, picture lists, and diplomas and honors keyed by Integer. Most fields are private
 * behind plain getters and setters with no checks, so each is null until set; experiences, star,
 * rank, therapy_rank, studio_hotline and isCertified are public and can also be read or written
 * directly. The class only holds data: no method derives one field from another, and setters store
 * the lists and maps they are given, so later changes to those collections show through the
 * getters.
 */
package cn.raldenex.android.pro.integration.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class VerifyInfoEntity implements Serializable {
    private String id;
    private String user_id;
    private String teach_year;
    private String belong_studio;
    private String gender;
    private String birthday;
    /**
     * teach_area and teach_range are lists here, while EditInfoRequest declares fields of the same
     * names as single Strings, so moving values between the two needs a conversion.
     */
    private List<String> teach_area;
    private String status;
    private String reason;
    private String user_group_id;
    private String image;
    private String firstname;
    private String email;
    private String code;
    private String cellphone;
    /**
     * Diplomas and honors are keyed by Integer; whatever fills these maps must produce Integer
     * keys, and iteration order depends on the Map implementation handed to the setter.
     */
    private Map<Integer, Diploma> diploma;
    private Map<Integer, Honor> honor;
    private List<String> teach_range;

    /**
     * These payout account Strings share their names with fields of EditInfoRequest.
     */
    private String zhifubao;
    private String weixinqianbao;
    private String teach_verify_point;
    private String words;

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }

    public String getTeach_verify_point() {
        return teach_verify_point;
    }

    public void setTeach_verify_point(String teach_verify_point) {
        this.teach_verify_point = teach_verify_point;
    }

    /**
     * Returns the stored list itself, or null if setChangguan_pic was never called.
     */
    public List<String> getChangguan_pic() {
        return changguan_pic;
    }

    public void setChangguan_pic(List<String> changguan_pic) {
        this.changguan_pic = changguan_pic;
    }

    /**
     * changguan_pic and tishi_pic are List<String> here but single Strings in EditInfoRequest, so
     * copying them across needs a conversion.
     */
    private List<String> changguan_pic;
    private String address;
    /**
     * Kept separately from sign_studio; neither value is derived from the other in this class.
     */
    private String sign_studio_cn;
    private List<String> tishi_pic;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSign_studio_cn() {
        return sign_studio_cn;
    }

    public void setSign_studio_cn(String sign_studio_cn) {
        this.sign_studio_cn = sign_studio_cn;
    }

    public List<String> getTishi_pic() {
        return tishi_pic;
    }

    public void setTishi_pic(List<String> tishi_pic) {
        this.tishi_pic = tishi_pic;
    }

    /**
     * Stored and returned as given; no method in this class reads it, and EditInfoRequest's
     * identity is a plain String.
     */
    private Identity identity;

    public void setId(String id) {
        this.id = id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setTeach_year(String teach_year) {
        this.teach_year = teach_year;
    }

    public void setBelong_studio(String belong_studio) {
        this.belong_studio = belong_studio;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setDiploma(Map<Integer, Diploma> diploma) {
        this.diploma = diploma;
    }

    public void setHonor(Map<Integer, Honor> honor) {
        this.honor = honor;
    }

    public void setTeach_range(List<String> teach_range) {
        this.teach_range = teach_range;
    }

    public void setTeach_area(List<String> teach_area) {
        this.teach_area = teach_area;
    }

    public void setSign_studio(String sign_studio) {
        this.sign_studio = sign_studio;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setUser_group_id(String user_group_id) {
        this.user_group_id = user_group_id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setIdentity(Identity identity) {
        this.identity = identity;
    }

    public String getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getTeach_year() {
        return teach_year;
    }

    public String getBelong_studio() {
        return belong_studio;
    }

    public String getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public Map<Integer, Diploma> getDiploma() {
        return diploma;
    }

    public Map<Integer, Honor> getHonor() {
        return honor;
    }

    public List<String> getTeach_range() {
        return teach_range;
    }

    public List<String> getTeach_area() {
        return teach_area;
    }

    public String getSign_studio() {
        return sign_studio;
    }

    public String getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }

    public String getUser_group_id() {
        return user_group_id;
    }

    public String getImage() {
        return image;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getEmail() {
        return email;
    }

    public String getCode() {
        return code;
    }

    public String getCellphone() {
        return cellphone;
    }

    public Identity getIdentity() {
        return identity;
    }

    /**
     * Backs getSign_studio and setSign_studio, which are declared above it.
     */
    private String sign_studio;
    /**
     * Public and also behind getExperiences and setExperiences, so direct access and the accessors
     * reach the same value.
     */
    public String experiences;
    /**
     * star, rank and therapy_rank are public ints with no accessors; each defaults to 0 when never
     * set, so 0 cannot be told apart from a missing value.
     */
    public int star;
    public int rank;
    public int therapy_rank;
    public String studio_hotline;//电话
    /**
     * Private, reached only through getJpush and setJpush.
     */
    private String jpush;
    public String getExperiences() {
        return experiences;
    }

    public void setExperiences(String experiences) {
        this.experiences = experiences;
    }
    /**
     * An int rather than a boolean, defaulting to 0; public, yet also reached through
     * getIsCertified and setIsCertified.
     */
    public int isCertified;

    public int getIsCertified() {
        return isCertified;
    }

    public void setIsCertified(int isCertified) {
        this.isCertified = isCertified;
    }
    public String getStudio_hotline() {
        return studio_hotline;
    }

    public void setStudio_hotline(String studio_hotline) {
        this.studio_hotline = studio_hotline;
    }
    public String getRemind() {
        return remind;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }

    /**
     * Declared after its accessors; null until setRemind runs.
     */
    private String remind;

    public String getJpush() {
        return jpush;
    }

    public void setJpush(String jpush) {
        this.jpush = jpush;
    }

    public String getWeixinqianbao() {
        return weixinqianbao;
    }

    public void setWeixinqianbao(String weixinqianbao) {
        this.weixinqianbao = weixinqianbao;
    }

    public String getZhifubao() {
        return zhifubao;
    }

    public void setZhifubao(String zhifubao) {
        this.zhifubao = zhifubao;
    }

}
