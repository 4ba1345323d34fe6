#!/usr/bin/env bash
# Maven's generate-sources step (pom.xml): copies the app's sources less build/excluded.txt,
# puts the AARs' classes on the class path, links the app's and the AARs' res with Debian's aapt
# into R classes and the resource apk, and tells Robolectric where they lie.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $framework ] || { echo "prepare: needs apt-get install aapt android-framework-res"; exit 1; }

rm -rf $t/generated-sources/app $t/generated-sources/r $t/aar
mkdir -p $t/generated-sources/app $t/generated-sources/r $t/aar $t/classes $t/test-classes/com/android/tools
(cd src/main/java && find . -type f | sed 's|^\./||' | grep -vxF -f ../../../build/excluded.txt | tar -cf - -T -) |
  tar -xf - -C $t/generated-sources/app

packages=$(grep -oE '^import [a-z0-9_.]+\.R;?$' -rh src/main/java stubs 2>/dev/null | sed 's/^import //; s/\.R;\?$//' | sort -u | grep -vx com.peltelin.driver || true)
res=()
for aar in $t/aars/*.aar; do
  d=$t/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/classes
  pkg=$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E 's|<id name="([^"]+)" */>|<item type="id" name="\1"/>|g' {} +
    res+=(-S "$d/res")
    packages="$packages $pkg"
  fi
done
extra=$(echo $packages | tr ' ' '\n' | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -J $t/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I $framework ${extra:+--extra-packages $extra} -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.peltelin.driver
EOF
