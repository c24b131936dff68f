package torravia.duk;

public class ratio {
    static int myuiwidth = 720;
    static int myuiheight = 1229;
    //calculate the screen width and return into actual width
    public static int getwidth(int screenWidth,int i){
        float res=(float)screenWidth/myuiwidth;
        return (int) (i * res);
    }
    //calculate the screen heigth and return into actual height
    public static int getheight(int screenheight,int i){
        float res=(float)screenheight/myuiheight;
        return (int) (i * res);
    }
}
