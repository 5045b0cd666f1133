/*
 * Serializable certificate record: id, image, status, creation time and type as Strings, plus
 * name, jigou, teacher and level held as NameEntity, JigouEntity, TeacherEntity and LevelEntity
 * objects. Every field is private and reached only through a plain getter and setter with no
 * validation, so each is null until set.
 */
package cn.raldenex.android.pro.integration.bean;

import java.io.Serializable;

public class Diploma implements Serializable{

    private String id;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(NameEntity name) {
        this.name = name;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setJigou(JigouEntity jigou) {
        this.jigou = jigou;
    }

    public void setTeacher(TeacherEntity teacher) {
        this.teacher = teacher;
    }

    public void setLevel(LevelEntity level) {
        this.level = level;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * These four objects are stored by reference; when any of them is non-null, its type must also
     * be Serializable, or writing the Diploma throws NotSerializableException.
     */
    private NameEntity name;
    private String image;
    private JigouEntity jigou;
    private TeacherEntity teacher;
    private LevelEntity level;
    private String status;
    private String create_time;
    private String type;

    public String getId() {
        return id;
    }

    public NameEntity getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public JigouEntity getJigou() {
        return jigou;
    }

    public TeacherEntity getTeacher() {
        return teacher;
    }

    public LevelEntity getLevel() {
        return level;
    }

    public String getStatus() {
        return status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getType() {
        return type;
    }

}
