#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to TARGET/aar, puts their classes on the class path (TARGET/classes),
# links the app's and every AAR's resources with Debian's aapt2 and writes the R classes and Robolectric's
# test_config.properties.  Usage: scripts/resources.sh TARGET [GEN_DIR]
set -euo pipefail
ROOT="$(cd "$(dirname "$0")/.." && pwd)"
T="$(cd "${1:-$ROOT/target}" && pwd)"
GEN="${2:-$T/generated-sources/r}"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGE=com.fennedex.main
# packages whose R class the code imports; every AAR's own package is added below
EXTRA=com.fennedex.user:com.fennedex.home:com.fennedex.android.common:com.fennedex.android.moments:com.fennedex.android.login.xinyu:com.fennedex.android.appui.yuanqian:com.fennedex.android.appcfg:com.fennedex.android.im.yunxin:com.fennedex.android.rtc.yunxincallkit:com.fennedex.android.beauty.engine.faceunity:com.fennedex.im.chat.ui:com.fennedex.im.team.ui:com.fennedex.im.oneonone.ui

mkdir -p "$T/classes" "$T/aar-flat" "$T/res-flat" "$GEN"
LIBRES=()
for aar in "$T"/aar/*.aar; do
  name="$(basename "$aar" .aar)"
  dir="$T/aar/$name"
  if [ ! -d "$dir" ]; then
    case "$name" in refresh-*) java -cp "$JETIFIER_CP" "$ROOT/scripts/Jetify.java" "$aar" "$aar.new" && mv "$aar.new" "$aar";; esac
    mkdir -p "$dir" && (cd "$dir" && unzip -qo "$aar")
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then (cd "$T/classes" && unzip -qo "$jar"); fi
    done
  fi
  case "$name" in support-*|asynclayoutinflater-*|collections-*|coordinatorlayout-28*|cursoradapter-28*|customview-28*|documentfile-28*|drawerlayout-28*|interpolator-28*|loader-28*|localbroadcastmanager-28*|print-28*|slidingpanelayout-*|swiperefreshlayout-28*|versionedparcelable-28*|viewpager-28*|runtime-1.1.1|livedata-1.1.1|livedata-core-1.1.1|viewmodel-1.1.1) continue;; esac
  if [ -f "$dir/AndroidManifest.xml" ]; then
    pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
    [ -n "$pkg" ] && EXTRA="$EXTRA:$pkg"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    flat="$T/aar-flat/$name.zip"
    [ -f "$flat" ] || aapt2 compile --dir "$dir/res" -o "$flat"
    LIBRES+=("$flat")
  fi
done

rm -f "$T/res-flat/app.zip"
if [ -d "$ROOT/src/main/res" ] && [ -n "$(ls -A "$ROOT/src/main/res")" ]; then
  aapt2 compile --dir "$ROOT/src/main/res" -o "$T/res-flat/app.zip"
  LIBRES+=(-R "$T/res-flat/app.zip")
fi

rm -rf "$GEN" && mkdir -p "$GEN"
aapt2 link -I "$FRAMEWORK" --manifest "$ROOT/src/main/AndroidManifest.xml" -o "$T/app.ap_" \
  $( [ -d "$ROOT/src/main/assets" ] && echo -A "$ROOT/src/main/assets" ) --java "$GEN" --custom-package "$APP_PACKAGE" --extra-packages "$EXTRA" --auto-add-overlay \
  --stable-ids "$ROOT/scripts/stable-ids.txt" --output-text-symbols "$T/R.txt" "${LIBRES[@]}"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/app.ap_
android_custom_package=$APP_PACKAGE
EOF
