#!/bin/sh
# Runs from Maven (generate-sources) in the project directory, after
# dependency:copy-dependencies has copied every AAR to target/aar/<groupId>.<artifactId>.aar
set -eu
B=$(pwd)
T=$B/target
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

# AAR classes onto the class path of javac and the tests; collect AAR res/ dirs
RES=""
for f in "$T"/aar/*.aar; do
  d=${f%.aar}
  rm -rf "$d" && unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
  [ -d "$d/res" ] && RES="$RES -S $d/res"
done

# Resources: app res first (it wins), AAR res as overlays; R.java for the app
# and for every library package whose classes use their own R
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res $RES \
  -A src/main/assets \
  -J "$T/generated-sources/r" \
  -F "$T/resources.ap_" \
  --extra-packages android.support.v7.appcompat:android.support.design:android.support.v7.recyclerview:android.support.v7.cardview:android.support.v7.preference:net.simonvt.menudrawer:android.support.compat:android.support.coordinatorlayout:android.support.transition

# Tell Robolectric where the manifest and the resource apk (with assets) are
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
PROPS
