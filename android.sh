#!/bin/sh
# Run by Maven before compiling: puts the AARs' classes into target/classes, makes R and the
# resource apk with Debian's aapt, and points Robolectric at that apk.
set -e
cd target
S=
for a in aar/*.aar; do
  d=${a%.aar}
  unzip -qo "$a" -d "$d"
  unzip -qo "$d/classes.jar" -d classes
  if [ -d "$d/res" ]; then S="$S -S $d/res"; fi
done
mkdir -p gen test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S \
  --extra-packages android.support.v7.appcompat:android.support.compat:android.support.coordinatorlayout \
  -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J gen -F app.apk
echo "android_resource_apk=$PWD/app.apk" > test-classes/com/android/tools/test_config.properties
