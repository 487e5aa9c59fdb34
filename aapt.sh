#!/bin/sh
# Unpacks the AARs that Maven copied to target/aar (classes into target/classes) and makes R and
# the resource package target/resources.ap_ with aapt.
set -e
cd target
res=""
for f in aar/*.aar; do
  d=${f%.aar}
  rm -rf "$d" && unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d classes
  [ -d "$d/res" ] && res="$res -S $d/res"
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay --extra-packages androidx.recyclerview:androidx.core \
  -J generated-sources/r -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -F resources.ap_
